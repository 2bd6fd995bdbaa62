// Stand-in for media3's Util helpers (under a made-up name): device info string, play/pause button
// rules, post-or-run on a handler and a completed future (handed on to Guava).
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AppThreads {
    public static final String DEVICE_INFO =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private AppThreads() {}

    /** True when a play action should play: nothing is playing, the player is idle or ended, or
     *  playback is suppressed and playIfSuppressed is set. */
    public static boolean shouldPlay(PlayerControl player, boolean playIfSuppressed) {
        return player == null
                || !player.getPlayWhenReady()
                || player.getPlaybackState() == PlayerControl.STATE_IDLE
                || player.getPlaybackState() == PlayerControl.STATE_ENDED
                || (playIfSuppressed && player.getPlaybackSuppressionReason() != 0);
    }

    /** Plays, preparing an idle player and rewinding an ended one first. */
    public static boolean play(PlayerControl player) {
        if (player == null || !player.isCommandAvailable(1)) {
            return false;
        }
        int state = player.getPlaybackState();
        // Unlike media3, prepare and the rewind run here without checking that their own commands
        // are available.
        if (state == PlayerControl.STATE_IDLE) {
            player.prepare();
        } else if (state == PlayerControl.STATE_ENDED) {
            player.seekToDefaultPosition();
        }
        player.play();
        return true;
    }

    /** Runs at once on the handler's own thread, else posts; false when the handler is dead. */
    public static boolean post(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static <V> ListenableFuture<V> completed(V value) {
        return Futures.immediateFuture(value);
    }
}
