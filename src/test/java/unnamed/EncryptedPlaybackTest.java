/*
 * Drives the player plugin through the activity's Flutter engine with an encrypted DTV1 source and
 * checks both playback and error reporting. Method calls go in through the executor's deliver, and
 * events are found by scanning its sent lines while the main looper is idled. The test first plays
 * a file written with one key and reads the whole stream back through the player's data source. It
 * then sends setSource again with a key that differs by one bit and expects exactly one error
 * event.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.rentara.tv_app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPlaybackTest {
    static final String CHANNEL = "rentara/flutter_exo_player";
    static final String EVENTS = "rentara/flutter_exo_events/1";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Up to 300 passes of idling the looper and sleeping 10 ms, about three seconds in all. It
     * returns the first event-channel line that contains text.
     */
    String awaitEvent(DartExecutor dart, String text) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String line : dart.sent) {
                if (line.startsWith(EVENTS) && line.contains(text)) return line;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no event " + text + " in " + dart.sent);
    }

    @Test
    public void setSourcePlaysTheDtv1PlaintextAndAWrongKeyIsNotRetried() throws Exception {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 3);
        byte[] plaintext = new byte[70000];
        // Period 251 is prime, so the byte pattern does not line up with the 16384-byte chunk
        // boundaries.
        for (int i = 0; i < plaintext.length; i++) plaintext[i] = (byte) (i % 251);
        File file = folder.newFile("film.dtv");
        // 70000 bytes in 16384-byte chunks makes five records, the last one 4464 bytes long.
        DtvTestFiles.write(file, key, 16384, plaintext);

        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        DartExecutor dart = engine.getDartExecutor();
        ExoPlayerPlugin plugin = (ExoPlayerPlugin) engine.getPlugins().get(ExoPlayerPlugin.class);
        dart.deliver(CHANNEL, new MethodCall("create", Map.of("id", 1)));
        // Subscribing to the event channel lets later player events appear in the sent lines.
        dart.deliver(EVENTS, new MethodCall("listen", null));
        Map<String, Object> args = new HashMap<>();
        args.put("id", 1);
        // A copy is passed because key is flipped later, and the first source must keep the
        // correct bytes.
        args.put("encryptedSource", Map.of("path", file.getPath(), "key", key.clone(), "formatVersion", 1));
        dart.deliver(CHANNEL, new MethodCall("setSource", args));
        awaitEvent(dart, "event=playing");
        ExoPlayerEngine player = plugin.players.get(1).player;
        // Waits up to three seconds for the player to load every byte.
        for (int i = 0; i < 300 && player.loadedBytes < plaintext.length; i++) Thread.sleep(10);
        assertEquals(plaintext.length, player.loadedBytes);
        // A fresh data source from the same factory reads the custom URI back in 5000-byte pieces
        // until read returns -1.
        DataSource source = player.mediaSources.dataSourceFactory.createDataSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        source.open(new DataSpec(Uri.parse("rentara-secure:///media")));
        byte[] buffer = new byte[5000];
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) out.write(buffer, 0, n);
        source.close();
        assertArrayEquals(plaintext, out.toByteArray());

        // Drained so that the wait and count below see only lines from the second source.
        dart.drainSent();
        key[0] ^= 1;
        args.put("encryptedSource", Map.of("path", file.getPath(), "key", key, "formatVersion", 1));
        dart.deliver(CHANNEL, new MethodCall("setSource", args));
        String error = awaitEvent(dart, "event=error");
        assertTrue(error, error.contains("ERROR_CODE_IO_UNSPECIFIED"));
        // Advances looper time by five seconds, then lets background work post back and idles
        // again, giving any retry the chance to appear.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // DtvException in the cause chain: reported once, never retried as a network error.
        assertEquals(error, 1, dart.sent.stream().filter(l -> l.contains("event=error")).count());
    }
}
