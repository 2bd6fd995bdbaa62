/*
 * Tests how ActionDispatcher turns a numeric action from a controller into calls on the player,
 * and how AudioFocusForwarder relays focus changes. A fake Player records each control call by
 * name. The session's recovery hook is overridden to record the calling package, so each test
 * asserts on those two lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    /** A player that records the calls it gets. */
    static final class Player implements PlayerControl {
        final List<String> calls = new ArrayList<>();
        Exception error;
        boolean playWhenReady;
        boolean playPauseAvailable = true;
        /**
         * Defaults are state 3 and playWhenReady false; tests change them before a dispatch to
         * steer which branch runs.
         */
        int state = 3;

        @Override public Exception getError() { return error; }
        /**
         * Reports only command 1 as available, and only while playPauseAvailable is set, so a test
         * can withdraw it.
         */
        @Override public boolean isCommandAvailable(int command) { return command == 1 && playPauseAvailable; }
        @Override public boolean getPlayWhenReady() { return playWhenReady; }
        @Override public int getPlaybackState() { return state; }
        @Override public int getPlaybackSuppressionReason() { return 0; }
        @Override public void play() { calls.add("play"); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void prepare() { calls.add("prepare"); }
        @Override public void stop() { calls.add("stop"); }
        @Override public void seekToPrevious() { calls.add("previous"); }
        @Override public void seekToNext() { calls.add("next"); }
        @Override public void seekBack() { calls.add("back"); }
        @Override public void seekForward() { calls.add("forward"); }
        @Override public void seekToNextItem() { calls.add("nextItem"); }
        @Override public void seekToDefaultPosition() { calls.add("default"); }
    }

    private final Player player = new Player();
    private final List<String> recoveries = new ArrayList<>();
    /**
     * handleRecovery is replaced, so recovery is observed through the controller package it
     * receives rather than through any effect on the player.
     */
    private final SessionHost host = new SessionHost(new PlayerSession(player, new RootSourceC(0), false) {
        @Override public void handleRecovery(ControllerInfo controller) { recoveries.add(controller.packageName); }
    });
    private final ControllerInfo controller = new ControllerInfo("remote", 1);

    @Test
    public void recoveryRunsOnlyAfterAPlayerError() {
        // With no player error, this dispatch records no recovery. Once error is set, action 1
        // passes the controller to handleRecovery, giving ["remote"].
        new ActionDispatcher(host, new ConnectionState(true)).dispatchAction(controller);
        assertEquals(List.of(), recoveries);
        player.error = new Exception("decoder");
        new ActionDispatcher(host, 1).dispatchAction(controller);
        assertEquals(List.of("remote"), recoveries);
    }

    @Test
    public void playPauseActionPlaysAnIdlePlayerAndPausesAPlayingOne() {
        // Action 8 prepares and plays while the state is 1. It then pauses when the state is 3 and
        // playWhenReady is true, giving prepare, play, pause in that order.
        player.state = 1;
        new ActionDispatcher(host, 8).dispatchAction(controller);
        player.state = 3;
        player.playWhenReady = true;
        new ActionDispatcher(host, 8).dispatchAction(controller);
        assertEquals(List.of("prepare", "play", "pause"), player.calls);
    }

    @Test
    public void unknownActionPausesOnlyWhenPlayPauseIsAvailable() {
        // Action 42 pauses while command 1 is available and does nothing once it is withdrawn.
        // Action 10 then calls seekToNextItem, so only pause and nextItem are recorded.
        new ActionDispatcher(host, 42).dispatchAction(controller);
        player.playPauseAvailable = false;
        new ActionDispatcher(host, 42).dispatchAction(controller);
        new ActionDispatcher(host, 10).dispatchAction(controller);
        assertEquals(List.of("pause", "nextItem"), player.calls);
    }

    @Test
    public void audioFocusChangesReachTheListenerOnTheHandlerLooper() {
        List<Integer> changes = new ArrayList<>();
        AudioManager.OnAudioFocusChangeListener listener = changes::add;
        // The check follows onAudioFocusChange directly, with no looper idle in between, and
        // expects the listener to have received -1.
        new AudioFocusForwarder(listener, new Handler(Looper.getMainLooper())).onAudioFocusChange(-1);
        assertEquals(List.of(-1), changes);
    }
}
