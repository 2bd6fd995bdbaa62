/*
 * One class fills three roles, and the constructor used decides what receiver and argument hold: a
 * sign-in delegate with an Invokable, a Context with an Intent, or a RecordingForegroundService
 * with a recording id string. Each callback casts these two Object fields to the types its role
 * expects, so calling a callback on an instance built for another role throws ClassCastException.
 * The method-channel role answers done, getFreeDiskSpace, getTask and updateProgress. It
 * reschedules the service's progress ticker on getTask and updateProgress.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.StatFs;

import com.rentara.tv_app.RecordingForegroundService;
import com.google.android.gms.auth.api.identity.AuthorizationResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlesignin.GoogleSignInPlugin;

import java.util.Objects;

public final class RecordingChannelHandler implements ResultListener, ActivityResultHook, MethodChannel.MethodCallHandler {
    /**
     * Means something different in each role: the takeover value that getTask returns, or a flag
     * passed on to bindService or to the sign-in delegate.
     */
    public final boolean flag;
    public final Object receiver;
    public final Object argument;

    public RecordingChannelHandler(Context context, Object argument, boolean flag) {
        this.receiver = context;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void onResult(Object value) {
        GoogleSignInPlugin.Delegate delegate = (GoogleSignInPlugin.Delegate)this.receiver;
        GoogleSignInPlugin.Delegate.b(delegate, this.flag, (Invokable)this.argument, (AuthorizationResult)value);
    }

    @Override
    public Object continueWith(PendingOutcome outcome) {
        Context context = (Context)this.receiver;
        Intent intent = (Intent)this.argument;
        if (!MaskOps.isAvailable()) {
            return outcome;
        }
        // Rebinds only when the availability check holds and the outcome's integer result equals
        // 0x192, then maps the new task's result and errors; otherwise the original outcome passes
        // through unchanged.
        return ((int)(((Integer)outcome.getResult()))) == 0x192 ? SignInClient.bindService(context, intent, this.flag).continueWith(new ErrorMapper(2), new ErrorHandler(19)) : outcome;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        final RecordingForegroundService recordingForegroundService = (RecordingForegroundService)this.receiver;
        long v = recordingForegroundService.tickerDelay;
        ProgressTicker progressTicker = recordingForegroundService.progressTicker;
        Handler handler = recordingForegroundService.handler;
        String s = (String)this.argument;
        boolean takeover = this.flag;
        boolean running = RecordingForegroundService.isRunning;
        Checks.checkNotNull(call, "call");
        Checks.checkNotNull(result, "result");
        String method = call.method;
        if (method != null) {
            ObjectPair[] pairs;
            switch(method) {
                case "done": {
                    Objects.toString(call.argument("success"));
                    result.success(true);
                    // Replies true first, then queues a ProgressTicker built with mode 1 on the
                    // handler, so that ticker runs only after this call has returned.
                    handler.post(new ProgressTicker(recordingForegroundService, 1));
                    return;
                }
                case "getFreeDiskSpace": {
                    // Replies with the available bytes, as a long, on the filesystem that holds
                    // the app's files directory.
                    result.success(new StatFs(recordingForegroundService.getFilesDir().getAbsolutePath()).getAvailableBytes());
                    return;
                }
                case "getTask": {
                    // Removing before reposting leaves at most one pending ticker, so each call
                    // pushes the next run back. With tickerDelay 5000, calls at 0 ms and 3000 ms
                    // leave a single run due at 8000 ms.
                    handler.removeCallbacks(progressTicker);
                    handler.postDelayed(progressTicker, v);
                    // Replies with a map of recordingId to the string argument and takeover to the
                    // flag.
                    pairs = new ObjectPair[]{new ObjectPair("recordingId", s), new ObjectPair("takeover", takeover)};
                    result.success(MapUtils.mapOf(pairs));
                    return;
                }
                case "updateProgress": {
                    handler.removeCallbacks(progressTicker);
                    handler.postDelayed(progressTicker, v);
                    Object title = call.argument("title");
                    // A missing title keeps the previous one, while progress is read as an Integer
                    // and passed on.
                    if (title != null) {
                        recordingForegroundService.title = (String)title;
                    }
                    recordingForegroundService.updateProgress(((Integer)call.argument("progress")));
                    result.success(Boolean.TRUE);
                    return;
                }
            }
        }

        // A null method name and any unlisted method both reach this reply.
        result.notImplemented();
    }

    public RecordingChannelHandler(GoogleSignInPlugin.Delegate receiver, boolean flag, Invokable argument) {
        this.receiver = receiver;
        this.flag = flag;
        this.argument = argument;
    }
}
