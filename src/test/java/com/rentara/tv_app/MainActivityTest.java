/*
 * Launches MainActivity under Robolectric and talks to it over its Flutter method channels through
 * the engine's DartExecutor, covering deep links, voice search, picture-in-picture, the cast
 * proxy, Watch Next, device info and the player overlay engine. launch builds the activity through
 * setup and keeps its executor. call delivers one MethodCall by channel and method name, then
 * idles the main looper. Replies are compared through their string form, such as "success value"
 * or "error CODE: message", and dart.sent records the messages the activity sends to Dart.
 */
package com.rentara.tv_app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FlutterEngineHolder;
import unnamed.MetadataListReader;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    DartExecutor dart;

    void launch(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    MethodChannel.Reply call(String channel, String method, Object args) {
        MethodChannel.Reply reply = (MethodChannel.Reply) dart.deliver(channel, new MethodCall(method, args));
        // Idling ensures that any work posted to the main looper during the call has run before
        // the reply is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    @Test
    public void launchLinkWaitsForDartAndLaterLinksArriveAsOnDeepLink() {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("rentara://title/42")));
        // The launch link is handed out only on the first getInitialLink, and the second call gets
        // null.
        assertEquals("success rentara://title/42", call("com.rentara.tv_app/deeplink", "getInitialLink", null).toString());
        assertEquals("success null", call("com.rentara.tv_app/deeplink", "getInitialLink", null).toString());
        // A link arriving after launch is pushed to Dart as onDeepLink instead of being stored for
        // getInitialLink.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rentara://title/43")));
        assertTrue(dart.sent.contains("com.rentara.tv_app/deeplink onDeepLink(rentara://title/43)"));
    }

    @Test
    public void voiceSearchAnswersWithTheRecognisedText() {
        launch(new Intent(Intent.ACTION_MAIN));
        List<MethodChannel.Reply> replies = new ArrayList<>();
        // The handler is invoked directly with a collecting reply, so the answer can arrive later,
        // once the recognizer result comes back.
        dart.handlers.get("com.rentara.app/voice_search").onMessage(
                new MethodCall("startVoiceSearch", Map.of("prompt", "Search")), r -> replies.add((MethodChannel.Reply) r));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        // 1002 is the request code the activity uses when it starts the speech recognizer.
        assertEquals(1002, started.requestCode);
        // A second start while the first is still waiting for its result is refused with BUSY.
        assertEquals("error BUSY: voice search already running",
                call("com.rentara.app/voice_search", "startVoiceSearch", null).toString());
        // Of the two recognised strings, only the first, dune, is sent back as the reply.
        ArrayList<String> results = new ArrayList<>(List.of("dune", "dunes"));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        assertEquals("[success dune]", replies.toString());
    }

    @Test
    public void pipParamsAndThePipControlBroadcastReachDart() {
        launch(new Intent(Intent.ACTION_MAIN));
        // A width that is not a number is rejected with an ARG error, and nothing else from that
        // call is checked.
        assertEquals("error ARG: bad argument for setPipParams",
                call("com.rentara.tvapp/pip", "setPipParams", Map.of("width", "wide")).toString());
        call("com.rentara.tvapp/pip", "setPipParams",
                Map.of("autoEnter", true, "width", 1920, "height", 1080, "isPlaying", true, "pauseLabel", "Pause"));
        assertEquals(1920, activity.getVideoWidth());
        assertTrue(activity.getAutoEnterPip());
        // Picture-in-picture is entered before the broadcast. Starting from isPlaying true,
        // play_pause flips it to false and tells Dart onPipPlayPause(false).
        activity.onPictureInPictureModeChanged(true, new Configuration());
        // setPackage makes the broadcast explicit to this app, and the idle below delivers it on
        // the main looper.
        activity.sendBroadcast(new Intent("com.rentara.tv_app.PIP_CONTROL").setPackage(activity.getPackageName())
                .putExtra("pip_action", "play_pause"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dart.sent.contains("com.rentara.tvapp/pip onPipPlayPause(false)"));
        assertEquals(false, activity.isPlaying());
    }

    @Test
    public void castProxyIsStartedWithItsTextAndStopped() {
        launch(new Intent(Intent.ACTION_MAIN));
        call("com.rentara.tvapp/cast_proxy", "start", Map.of("title", "Living room", "text", "Casting"));
        // getNextStartedService consumes the queue, so the stop check below reads the following
        // intent.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.rentara.tv_app.START_CAST_PROXY", start.getAction());
        assertEquals(CastProxyForegroundService.class.getName(), start.getComponent().getClassName());
        assertEquals("Living room", start.getStringExtra("title"));
        assertEquals("Casting", start.getStringExtra("text"));
        call("com.rentara.tvapp/cast_proxy", "stop", null);
        assertEquals("com.rentara.tv_app.STOP_CAST_PROXY",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void watchNextEntryIsPublishedAndItsPosterServed() throws Exception {
        // Binding to port 0 lets the system pick a free port. The handler answers every path with
        // the three bytes 7, 8, 9.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[] {7, 8, 9});
            exchange.close();
        });
        server.start();
        try {
            launch(new Intent(Intent.ACTION_MAIN));
            String poster = "http://127.0.0.1:" + server.getAddress().getPort() + "/p.jpg";
            // Publishing with an empty map is refused with an ARG error that names the id.
            assertEquals("error ARG: id required", call("com.rentara.tv_app/watch_next", "publish", Map.of()).toString());
            MethodChannel.Reply reply = call("com.rentara.tv_app/watch_next", "publish",
                    Map.of("id", "movie-42", "title", "Dune", "posterUrl", poster, "positionMs", 60000));
            assertEquals("success", reply.kind);
            // The poster is fetched in the background, so the test polls up to 1000 times at 10
            // ms, about 10 seconds, until the cached file appears.
            for (int i = 0; i < 1000 && MetadataListReader.getCachedFile(activity, poster) == null; i++) Thread.sleep(10);
            // The content provider serves the cached poster for the URL given in the u query
            // parameter, so the bytes read back must match those the server sent.
            Uri served = Uri.parse("content://com.rentara.tv_app.watchnext/poster").buildUpon()
                    .appendQueryParameter("u", poster).build();
            try (ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(served, "r")) {
                assertArrayEquals(new byte[] {7, 8, 9}, new FileInputStream(pfd.getFileDescriptor()).readAllBytes());
            }
            // Removing the published id answers true.
            assertEquals("success true", call("com.rentara.tv_app/watch_next", "remove", Map.of("id", "movie-42")).toString());
        } finally {
            // Runs in finally, so the server is stopped and its port freed even when an assertion
            // fails.
            server.stop(0);
        }
    }

    @Test
    public void deviceInfoTellsWhetherThisIsATelevision() {
        launch(new Intent(Intent.ACTION_MAIN));
        Map<?, ?> info = (Map<?, ?>) call("com.rentara.app/device_info", "getDeviceInfo", null).value;
        // Without the leanback feature the device is not a television. The map still carries a
        // chipset family key and reports n/a for the ffmpeg version.
        assertEquals(false, info.get("isTelevision"));
        assertTrue(info.containsKey("device_chipset_family"));
        assertEquals("n/a", info.get("ffmpeg_version"));
        // Turning on leanback changes the answer on the next call, so the info is not cached from
        // the first call.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        info = (Map<?, ?>) call("com.rentara.app/device_info", "getDeviceInfo", null).value;
        assertEquals(true, info.get("isTelevision"));
        assertEquals(true, info.get("isTvOrArc"));
    }

    @Test
    public void overlayKeyReachesTheOverlayEngineAsASeek() {
        launch(new Intent(Intent.ACTION_MAIN));
        // show creates the overlay engine holder and answers true.
        assertEquals("success true", call("com.rentara.tv_app/player_overlay_router", "show", null).toString());
        FlutterEngineHolder holder = activity.getEngineHolder();
        assertNotNull(holder);
        // DPAD_LEFT on the overlay view becomes a requestSeek of -10 seconds sent to the overlay
        // engine's Dart side, and it must be the only message sent there.
        holder.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(List.of(FlutterEngineHolder.CHANNEL + " requestSeek({deltaSeconds=-10})"),
                holder.engine.getDartExecutor().sent);
        // hide destroys the overlay engine.
        call("com.rentara.tv_app/player_overlay_router", "hide", null);
        assertTrue(holder.engine.destroyed);
    }
}
