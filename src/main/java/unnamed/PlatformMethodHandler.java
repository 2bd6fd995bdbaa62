/*
 * Answers MainActivity's platform channels, choosing behaviour from the pair of kind and method
 * name. The work covers recording alarms and forwarding the recording task's calls, speech
 * recognition, the waiting deep link, PiP parameters, synthetic key presses, device information,
 * the cast proxy service and install permission. onMethodCall wraps handle so that an argument of
 * the wrong type becomes an "ARG" error rather than an exception. Pairs that match nothing answer
 * notImplemented. Most replies go out at once; voice search parks its Result on the activity, and
 * the three device collectors reply later from a worker thread through the main looper.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;

import com.rentara.tv_app.CastProxyForegroundService;
import com.rentara.tv_app.MainActivity;
import com.rentara.tv_app.RecordingForegroundService;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MainActivity's channels, by kind: 0 voice_search, 1 recording, 2 deeplink, 3 pip,
 * 4 remote_keys, 5 device_info, 6 cast_proxy, 7 sideload_update. A wrong argument answers "ARG".
 */
public final class PlatformMethodHandler implements MethodChannel.MethodCallHandler {
    public final MainActivity activity;
    public final int kind;

    public PlatformMethodHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            handle(call, result);
        } catch (ClassCastException e) {
            // call.argument returns an unchecked generic, so a Dart value whose type differs from
            // the declared local fails here at the assignment, for example a string keyCode. Other
            // exceptions still propagate.
            result.error("ARG", "bad argument for " + call.method, null);
        }
    }

    void handle(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        // Kind 1 sends every method to recording, which does its own name matching; the other
        // kinds match both kind and method here.
        if (kind == 1) {
            recording(call, result);
        } else if (kind == 0 && method.equals("startVoiceSearch")) {
            startVoiceSearch(call, result);
        } else if (kind == 2 && method.equals("getInitialLink")) {
            // The waiting link is handed over once.
            String link = activity.getPendingDeepLink();
            activity.setPendingDeepLink(null);
            result.success(link);
        } else if (kind == 3 && method.equals("setPipParams")) {
            setPipParams(call);
            result.success(null);
        } else if (kind == 3 && method.equals("enterPip")) {
            // enterPip takes optional parameters. When arguments are present they are applied, and
            // the PiP params refreshed, before entering, and the reply is enterPipMode's result.
            if (call.arguments != null) setPipParams(call);
            result.success(activity.enterPipMode());
        } else if (kind == 4 && method.equals("sendKey")) {
            Number code = call.argument("keyCode");
            if (code == null) {
                result.error("ARG", "keyCode required", null);
                return;
            }
            // Each key is sent as a down event and then an up event. The reply is true when the
            // activity handled either one, so down false and up true gives true.
            boolean down = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code.intValue()));
            boolean up = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code.intValue()));
            result.success(down || up);
        } else if (kind == 5 && method.equals("getDeviceInfo")) {
            result.success(deviceInfo());
        } else if (kind == 5 && (method.equals("getAppFingerprint") || method.equals("getIntegrity")
                || method.equals("getDeviceIds"))) {
            // Arguments that are not a map reach the collectors as null options.
            collectInBackground(method, call.arguments instanceof Map ? (Map<?, ?>) call.arguments : null, result);
        } else if (kind == 6 && (method.equals("start") || method.equals("stop"))) {
            castProxy(method.equals("start"), call, result);
        } else if (kind == 7 && method.equals("canInstall")) {
            // Below API 26 there is no per-app unknown-sources permission to ask for, so the
            // answer is true. From 26 on it is the package manager's per-app answer.
            result.success(Build.VERSION.SDK_INT < 26 || activity.getPackageManager().canRequestPackageInstalls());
        } else if (kind == 7 && method.equals("openInstallSettings")) {
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
                result.success(true);
            } catch (ActivityNotFoundException e) {
                // A device without this settings screen answers false rather than an error.
                result.success(false);
            }
        } else {
            result.notImplemented();
        }
    }

    /**
     * Schedules and cancels recordings; while this engine does a recording's work, the task's own
     * calls (getTask, updateProgress, done, getFreeDiskSpace) go to the recording service.
     */
    void recording(MethodCall call, MethodChannel.Result result) {
        Context ctx = activity.getApplicationContext();
        switch (call.method) {
            case "scheduleRecording": {
                String id = call.argument("recordingId");
                Number triggerMs = call.argument("triggerMs");
                String title = call.argument("title");
                if (id == null || triggerMs == null) {
                    result.error("ARG", "recordingId and triggerMs required", null);
                    return;
                }
                // Only the title is optional, and a missing title falls back to "Scheduled
                // Recording".
                ByteDecoder.scheduleRecordingAlarm(ctx, id, title != null ? title : "Scheduled Recording", triggerMs.longValue());
                result.success(true);
                return;
            }
            case "cancelRecording": {
                String id = call.argument("recordingId");
                if (id == null) {
                    result.error("ARG", "recordingId required", null);
                    return;
                }
                ByteDecoder.cancelRecordingAlarm(ctx, id);
                result.success(true);
                return;
            }
            case "isRecording":
                // The reply is the service's static running flag as read at the moment of the
                // call.
                result.success(RecordingForegroundService.isRunning);
                return;
            default:
                // Any other method, such as the task's own calls, is forwarded only while
                // MainActivity.recordingActive is set and the service has a taskHandler. The
                // forwarded handler answers the same Result.
                MethodChannel.MethodCallHandler task = RecordingForegroundService.taskHandler;
                if (MainActivity.recordingActive && task != null) {
                    task.onMethodCall(call, result);
                } else {
                    result.notImplemented();
                }
        }
    }

    void startVoiceSearch(MethodCall call, MethodChannel.Result result) {
        // Only one recognition may be pending at a time, because its Result is kept in a single
        // slot on the activity.
        if (activity.getPendingSpeechResult() != null) {
            result.error("BUSY", "voice search already running", null);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        String prompt = call.argument("prompt");
        if (prompt != null) intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
        String language = call.argument("language");
        if (language != null) intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        // The Result is stored before the launch. If no activity can handle the intent, it is
        // taken back and the caller gets UNAVAILABLE instead, so the slot does not stay busy.
        activity.setPendingSpeechResult(result);
        try {
            activity.startActivityForResult(intent, 1002);
        } catch (ActivityNotFoundException e) {
            activity.setPendingSpeechResult(null);
            result.error("UNAVAILABLE", "no speech recogniser", null);
        }
    }

    void setPipParams(MethodCall call) {
        Boolean autoEnter = call.argument("autoEnter");
        Number width = call.argument("width");
        Number height = call.argument("height");
        Boolean playing = call.argument("isPlaying");
        String playLabel = call.argument("playLabel");
        String pauseLabel = call.argument("pauseLabel");
        // Each argument is optional, and only one that is present overwrites the activity's value.
        // updatePipParams runs every time, even when nothing changed.
        if (autoEnter != null) activity.setAutoEnterPip(autoEnter);
        if (width != null) activity.setVideoWidth(width.intValue());
        if (height != null) activity.setVideoHeight(height.intValue());
        if (playing != null) activity.setPlaying(playing);
        if (playLabel != null) activity.setPlayLabel(playLabel);
        if (pauseLabel != null) activity.setPauseLabel(pauseLabel);
        activity.updatePipParams();
    }

    Map<String, Object> deviceInfo() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isTelevision", activity.isTelevision());
        info.put("isTvOrArc", activity.isTvOrArc());
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        // The collector's entries are added last, so any key it shares with the five above
        // replaces that value.
        info.putAll(IndexMixer3.collectDeviceInfo(activity));
        return info;
    }

    /**
     * The identity and integrity collectors read files, packages and MediaDrm, so they run off the
     * main thread; the reply goes back on it.
     */
    void collectInBackground(String method, Map<?, ?> options, MethodChannel.Result result) {
        // The time is read on the calling thread before the worker starts, so the integrity checks
        // get the moment the request arrived rather than the moment the thread ran.
        long receivedElapsedMs = SystemClock.elapsedRealtime();
        Context ctx = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object map;
            if (method.equals("getAppFingerprint")) {
                map = AppIntegrityProbe.collectFingerprint(ctx);
            } else if (method.equals("getIntegrity")) {
                map = DeviceIntegrityChecks.runIntegrityChecks(ctx, options, receivedElapsedMs);
            } else {
                map = DeviceInfoCollector.collectDeviceIds();
            }
            // Flutter method channel replies belong on the platform's main thread, hence the post
            // back through the main looper.
            main.post(() -> result.success(map));
        }, "rentara-device-info").start();
    }

    void castProxy(boolean start, MethodCall call, MethodChannel.Result result) {
        Context ctx = activity.getApplicationContext();
        Intent intent = new Intent(ctx, CastProxyForegroundService.class);
        if (start) {
            intent.setAction("com.rentara.tv_app.START_CAST_PROXY");
            String title = call.argument("title");
            String text = call.argument("text");
            if (title != null) intent.putExtra("title", title);
            if (text != null) intent.putExtra("text", text);
            // From API 26 a service started while the app may be in the background has to go
            // through startForegroundService. The stop path uses plain startService to deliver its
            // action.
            if (Build.VERSION.SDK_INT >= 26) {
                ctx.startForegroundService(intent);
            } else {
                ctx.startService(intent);
            }
        } else {
            intent.setAction("com.rentara.tv_app.STOP_CAST_PROXY");
            ctx.startService(intent);
        }
        // The reply is null straight away, whether or not the service actually starts.
        result.success(null);
    }
}
