/*
 * Tests the player plugin end to end under Robolectric against a local HTTP server that is started
 * for each test and stopped afterwards. The server counts requests in hits and picks its answer
 * from the path. Paths ending in .vtt get a short WebVTT body, /missing answers 404, /busy answers
 * 503, and any other path gets 64 KiB of zeros. Calls go through call, which delivers a method
 * call on the player channel and idles the main looper before returning the reply. Events are
 * found by scanning the executor's sent lines, and drainSent is called before waiting again for an
 * event that may already have been sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Surface;

import com.rentara.tv_app.MainActivity;
import com.sun.net.httpserver.HttpServer;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerPluginTest {
    static final String CHANNEL = "rentara/flutter_exo_player";
    static final String EVENTS = "rentara/flutter_exo_events/1";

    HttpServer server;
    String base;
    final AtomicInteger hits = new AtomicInteger();
    DartExecutor dart;
    ExoPlayerPlugin plugin;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.endsWith(".vtt") ? "WEBVTT\n\n00:00.000 --> 00:01.000\nHi\n".getBytes() : new byte[64 * 1024];
            int status = path.startsWith("/missing") ? 404 : path.startsWith("/busy") ? 503 : 200;
            // A length of -1 sends no body with the error statuses.
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
        plugin = (ExoPlayerPlugin) activity.getFlutterEngine().getPlugins().get(ExoPlayerPlugin.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    MethodChannel.Reply call(String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        // Arguments alternate between key and value, so an odd count would throw on the missing
        // value.
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        MethodChannel.Reply reply = (MethodChannel.Reply) dart.deliver(CHANNEL, new MethodCall(method, args));
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    /** Runs the main looper until an event line containing text was sent to Dart. */
    String awaitEvent(String text) throws InterruptedException {
        // 1000 passes of 10 ms, about ten seconds of real time.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String line : dart.sent) {
                if (line.startsWith(EVENTS) && line.contains(text)) return line;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no event " + text + " in " + dart.sent);
    }

    Object value(String method) {
        return call(method, "id", 1).value;
    }

    @Test
    public void playsAServedFileAndReportsOnItsEventChannel() throws Exception {
        assertEquals("success", call("create", "id", 1).kind);
        dart.deliver(EVENTS, new MethodCall("listen", null));
        assertEquals("success null", call("setSource", "id", 1, "url", base + "/movie.mp4").toString());
        awaitEvent("event=playing");
        assertEquals(true, value("isPlaying"));
        // Advancing looper time by two seconds moves the reported position to at least 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue((Long) value("getPosition") >= 2000);
        // The zero-filled body reports a duration of 0 and no audio tracks.
        assertEquals(0L, value("getDuration"));
        assertEquals(List.of(), value("getAudioTracks"));

        // Drained so the wait below needs a new playing event that comes after the subtitle is
        // added.
        dart.drainSent();
        call("addExternalSubtitle", "id", 1, "url", base + "/subs.vtt", "label", "English", "language", "en");
        awaitEvent("event=playing");
        List<?> subtitles = (List<?>) value("getSubtitleTracks");
        // The added subtitle is the only track, has id "0/0" and is selected.
        assertEquals("[{id=0/0, label=English, language=en, selected=true, channels=-1}]", subtitles.toString());

        call("pause", "id", 1);
        awaitEvent("event=paused");
        assertEquals(false, value("isPlaying"));
        call("seekTo", "id", 1, "positionMs", 5000);
        assertEquals(5000L, value("getPosition"));
        // Switching to texture replaces the surface and releases the old one, and dispose then
        // releases the new one.
        Surface created = plugin.players.get(1).surface;
        call("switchToTexture", "id", 1);
        Surface switched = plugin.players.get(1).surface;
        assertTrue(switched.isValid());
        assertFalse(created.isValid());
        call("dispose", "id", 1);
        assertFalse(switched.isValid());
        // After dispose, getPosition still answers 0, but setSource reports NO_PLAYER.
        assertEquals(0L, value("getPosition"));
        assertEquals("error NO_PLAYER: id=1", call("setSource", "id", 1, "url", base + "/movie.mp4").toString());
    }

    @Test
    public void badArgumentsAndUnknownIdsAnswerErrors() {
        assertEquals("error ARG: id required", call("create").toString());
        assertEquals("error NO_PLAYER: id=7", call("setSource", "id", 7, "url", "x").toString());
        call("create", "id", 1);
        assertEquals("error ARG: url required", call("setSource", "id", 1).toString());
        assertEquals("error ARG: encrypted source key required",
                call("setSource", "id", 1, "encryptedSource", Map.of("path", "/x")).toString());
        assertEquals("error ARG: trackId required", call("selectAudioTrack", "id", 1).toString());
    }

    @Test
    public void aRefusedSourceIsReportedWhileAFailingServerIsRetried() throws Exception {
        call("create", "id", 1);
        dart.deliver(EVENTS, new MethodCall("listen", null));
        call("setSource", "id", 1, "url", base + "/missing.mp4");
        // A 404 is refused at once and reported as a bad HTTP status.
        assertTrue(awaitEvent("event=error").contains("code=ERROR_CODE_IO_BAD_HTTP_STATUS"));

        call("setSource", "id", 1, "url", base + "/busy.mp4");
        // hits already counts the 404, so reaching 2 means the first /busy request arrived.
        for (int i = 0; i < 1000 && hits.get() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        int before = hits.get();
        // The retry is posted once the failure reaches the main thread, so time is let pass in
        // steps until the server is asked again.
        for (int i = 0; i < 200 && hits.get() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The 503 is retried, so the server is asked again, while the error count stays at the
        // single 404 event.
        assertTrue(hits.get() > before);
        assertEquals(1, dart.sent.stream().filter(l -> l.contains("event=error")).count());
    }
}
