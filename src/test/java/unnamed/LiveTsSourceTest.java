package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rentara.tv_app.MainActivity;
import com.sun.net.httpserver.HttpServer;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LiveTsSourceTest {
    static final int PACKETS = 40;
    static final String CHANNEL = "rentara/flutter_exo_player";
    DartExecutor dart;

    /** PACKETS TS packets on pid 0x100, each with a PCR and a random-access flag, PCRs going on from pcr. */
    static byte[] segment(long pcr) {
        // Every 188-byte packet starts with sync byte 0x47.
        byte[] data = new byte[188 * PACKETS];
        // The PCR steps 900 per packet. A caller that starts the next segment at pcr + 900 *
        // PACKETS continues the PCRs without a gap.
        for (int i = 0; i < PACKETS; i++, pcr += 900) {
            int p = i * 188;
            data[p] = 0x47;
            // Payload-unit-start plus the PID's top bits; with byte 2 left 0 this gives PID 0x100.
            data[p + 1] = 0x41;
            // Adaptation field and payload are both present, and the continuity counter wraps at
            // 16.
            data[p + 3] = (byte) (0x30 | (i & 15));
            // The adaptation field is 7 bytes long: 1 flags byte and 6 PCR bytes.
            data[p + 4] = 7;
            // Random-access flag 0x40 plus PCR flag 0x10.
            data[p + 5] = 0x50;
            // The 33-bit PCR base: bits 32 to 1 fill bytes 6 to 9, and bit 0 is the top bit of
            // byte 10.
            data[p + 6] = (byte) (pcr >>> 25);
            data[p + 7] = (byte) (pcr >>> 17);
            data[p + 8] = (byte) (pcr >>> 9);
            data[p + 9] = (byte) (pcr >>> 1);
            data[p + 10] = (byte) (pcr << 7);
        }
        return data;
    }

    /** Starts the app and has Dart create player 1 with the server's channel as its live source. */
    TextureVideoPlayer openLive(HttpServer server) {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        dart = engine.getDartExecutor();
        dart.deliver(CHANNEL, new MethodCall("create", Map.of("id", 1)));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/channel.ts";
        dart.deliver(CHANNEL, new MethodCall("setSource", Map.of("id", 1, "url", url, "live", true)));
        // Runs the posted method calls before the players map is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ExoPlayerPlugin) engine.getPlugins().get(ExoPlayerPlugin.class)).players.get(1);
    }

    @Test
    public void anEndlessLiveStreamIsReadyAtItsFirstBytesAndKeepsLoading() throws Exception {
        AtomicBoolean open = new AtomicBoolean(true);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer runs handlers on its dispatcher thread by default, and this handler never
        // returns until open is cleared.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            // Length 0 makes the response chunked, so the stream has no end.
            exchange.sendResponseHeaders(200, 0);
            try {
                for (long pcr = 0; open.get(); pcr += 900L * PACKETS) {
                    exchange.getResponseBody().write(segment(pcr));
                    exchange.getResponseBody().flush();
                    Thread.sleep(20);
                }
            } catch (Exception ignored) {
            }
            exchange.close();
        });
        server.start();
        try {
            TextureVideoPlayer session = openLive(server);
            dart.deliver(CHANNEL, new MethodCall("play", Map.of("id", 1)));
            ExoPlayerEngine player = session.player;
            // Waits up to 300 times 20 ms, about 6 s, idling the main looper so player callbacks
            // run.
            for (int i = 0; i < 300 && !player.isPlaying(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(player.isPlaying());
            long first = player.loadedBytes;
            // Bytes must keep arriving after playback starts.
            Thread.sleep(500);
            assertTrue(first > 0 && player.loadedBytes > first);
            // A seek leaves the buffered time that the source reads (kind 0) unknown.
            dart.deliver(CHANNEL, new MethodCall("seekTo", Map.of("id", 1, "positionMs", 0)));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Long.MAX_VALUE, new DispatchTask(session, 0).run());
        } finally {
            // Cleared first so the handler loop ends before the server stops.
            open.set(false);
            server.stop(0);
        }
    }

    @Test
    public void aLiveStreamReconnectsUntilItsConnectionsStayShort() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each connection sends one finite segment whose PCRs follow on from the previous
            // connection's.
            byte[] body = segment(hits.getAndIncrement() * 900L * PACKETS);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ExoPlayerEngine player = openLive(server).player;
            // The reconnect waits run on the player's clock: move it on until the source gives up,
            // and on a while after, in which no fifth connection may come.
            for (int i = 0, after = 0; i < 400 && after < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                if (hits.get() >= 4) after++;
            }
            assertEquals(3, player.getPlaybackState());
            // Four connections of 351 ms of PCR each: the fourth short one ends the input.
            assertEquals(4, hits.get());
            // Each reconnect realigns on a key frame after the last PCR: only whole packets reach
            // the engine, and all but a few of every connection's.
            assertEquals(0, player.loadedBytes % 188);
            // 4 * PACKETS - 4 = 156 packets at least and fewer than 160. The exact count is 157
            // packets, which is 29516 bytes.
            assertTrue(player.loadedBytes >= 188L * (4 * PACKETS - 4) && player.loadedBytes < 188L * 4 * PACKETS);
            // Each reconnect drops the packet held back at its payload start; when the input ends,
            // the last connection's held packet is delivered.
            assertEquals(188L * (4 * PACKETS - 3), player.loadedBytes);
        } finally {
            server.stop(0);
        }
    }
}
