/*
 * Robolectric tests for FrameDroppingVideoRenderer. They cover how it renders, drops or holds
 * decoded output buffers according to lateness, and how in tunneled mode it discards decoder
 * inputs it predicts will be late. They also check that ExoPlayerPlugin wires the renderer into a
 * player created over the Flutter method channel. Helpers build a renderer, push one output buffer
 * through processOutputBuffer and make input buffers, and LoggingCodec records whether each output
 * buffer was rendered or dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.rentara.tv_app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TunedRendererTest {
    /**
     * Method channel the plugin listens on; the last test delivers calls to it directly through
     * the Dart executor.
     */
    static final String CHANNEL = "rentara/flutter_exo_player";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A codec that logs which output buffers were rendered and which were dropped. */
    static final class LoggingCodec implements MediaCodecAdapter {
        final List<String> log = new ArrayList<>();

        @Override public void releaseOutputBuffer(long releaseTimeNs, int index) { log.add("render " + index); }
        @Override public void releaseOutputBuffer(int index) { log.add("drop " + index); }
        @Override public void setParameters(Bundle params) {}
        @Override public void flush() {}
        @Override public void release() {}
    }

    /**
     * Builds a renderer on the Robolectric application with the default codec adapter factory,
     * passing null and false for the remaining arguments.
     */
    static FrameDroppingVideoRenderer renderer() {
        return new FrameDroppingVideoRenderer(RuntimeEnvironment.getApplication(), new DefaultMediaCodecAdapterFactory(), null, false, null, null);
    }

    /**
     * Feeds one output buffer with the given index, presentation time and playback position. The
     * result is true when the buffer was rendered or dropped and false when it is held for later.
     */
    static boolean output(FrameDroppingVideoRenderer r, MediaCodecAdapter codec, int index, long presentationUs, long positionUs) throws ExoPlaybackException {
        return r.processOutputBuffer(positionUs, 0, codec, null, index, 0, 1, presentationUs, false, false, new Format());
    }

    static DecoderInputBuffer input(long timeUs, int flags) {
        DecoderInputBuffer buffer = new DecoderInputBuffer();
        buffer.timeUs = timeUs;
        buffer.flags = flags;
        return buffer;
    }

    @Test
    public void firstFrameGoesOutAtOnceThenFramesOver500MsLateAreSkippedAndEarlyOnesHeld() throws Exception {
        FrameDroppingVideoRenderer r = renderer();
        LoggingCodec codec = new LoggingCodec();
        // The first frame is rendered even though the position is already 900 ms past its time.
        assertTrue(output(r, codec, 0, 0, 900_000));
        // Frame 1 is 900 ms late, which is over the 500 ms limit, so it is dropped and counted in
        // skippedCount.
        assertTrue(output(r, codec, 1, 1_000_000, 1_900_000));
        // Frame 2 is only 10 ms late and is rendered.
        assertTrue(output(r, codec, 2, 2_000_000, 2_010_000));
        // Frame 3 is 100 ms early, so it is held: false comes back and the codec gets no call for
        // it.
        assertFalse(output(r, codec, 3, 3_100_000, 3_000_000));
        assertEquals(List.of("render 0", "drop 1", "render 2"), codec.log);
        assertEquals(1, r.skippedCount);
    }

    @Test
    public void tunneledInputsPredictedOver200MsLateAreDiscardedButNotKeyFramesOrJumps() throws Exception {
        FrameDroppingVideoRenderer r = renderer();
        r.isTunneling = true;
        // A rendered frame 300 ms late seeds the early-time model.
        assertTrue(output(r, new LoggingCodec(), 0, 0, 300_000));
        // With the model seeded, a plain input at 50 ms is predicted to be more than 200 ms late,
        // so it is discarded and dropCounter rises.
        assertTrue(r.shouldDiscardDecoderInputBuffer(input(50_000, 0)));
        assertEquals(1, r.dropCounter);
        // Flag 1 is ExoPlayer's key-frame flag, and a key frame at the same time is kept.
        assertFalse(r.shouldDiscardDecoderInputBuffer(input(50_000, 1)));
        // At 150 ms the predicted lateness is under 200 ms, so the input is kept.
        assertFalse(r.shouldDiscardDecoderInputBuffer(input(150_000, 0)));
        // A jump over 2 s resets the model, so the late input after it is kept.
        assertFalse(r.shouldDiscardDecoderInputBuffer(input(3_000_000, 0)));
        assertFalse(r.shouldDiscardDecoderInputBuffer(input(50_000, 0)));
        // Only the first discard was counted.
        assertEquals(1, r.dropCounter);
    }

    @Test
    public void theTunedFactoryHandsItsRendererToThePlayersEngine() throws Exception {
        // A 4096-byte zero-filled file gives the player a local URL to open.
        File media = folder.newFile("clip.ts");
        Files.write(media.toPath(), new byte[4096]);
        // Launching MainActivity brings up its Flutter engine with ExoPlayerPlugin registered.
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        DartExecutor dart = engine.getDartExecutor();
        ExoPlayerPlugin plugin = (ExoPlayerPlugin) engine.getPlugins().get(ExoPlayerPlugin.class);
        // create registers player 1 and setSource points it at the file. Idling the main looper
        // then lets the queued player setup run.
        dart.deliver(CHANNEL, new MethodCall("create", Map.of("id", 1)));
        dart.deliver(CHANNEL, new MethodCall("setSource", Map.of("id", 1, "url", media.toURI().toString())));
        shadowOf(Looper.getMainLooper()).idle();

        TextureVideoPlayer player = plugin.players.get(1);
        FrameDroppingVideoRenderer renderer = player.renderersFactory.renderer;
        // The renderer built by the tuned factory is the player's first renderer, not a separate
        // instance.
        assertSame(renderer, player.player.renderers.get(0));
        MethodCall age = new MethodCall("getTimeSinceLastVideoOutput", Map.of("id", 1));
        // Before any output the age query answers -1.
        assertEquals(-1L, ((MethodChannel.Reply) dart.deliver(CHANNEL, age)).value);
        output(renderer, new LoggingCodec(), 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // After one rendered frame and one second of looper time, the reported age is 1000 ms.
        assertEquals(1000L, ((MethodChannel.Reply) dart.deliver(CHANNEL, age)).value);
    }
}
