/*
 * A channel result callback that ends the executor's background run however the Dart call answers;
 * an error is also recorded before the run is finished.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import me.carda.awesome_notifications.core.exceptions.ExceptionFactory;
import me.carda.awesome_notifications_fcm.FcmDartBackgroundExecutor;

public final class DartBackgroundResult implements MethodChannel.Result {

    public final FcmDartBackgroundExecutor executor;

    // ███████████████████████████████████████████████
    // ██ INITIALIZATION
    // ███████████████████████████████████████████████

    public DartBackgroundResult(FcmDartBackgroundExecutor executor) {
        this.executor = executor;
    }

    // ███████████████████████████████████████████████
    // ██ METHOD CHANNEL RESULTS
    // ███████████████████████████████████████████████

    @Override
    public void success(Object o) {
        executor.finishDartBackgroundExecution();
    }

    @Override
    public void error(String errorCode, String error, Object details) {
        // The message is the error, then ": ", then the details. The code is
        // "unexpectedError.background." followed by errorCode, so code X gives
        // unexpectedError.background.X.
        ExceptionFactory
                .getInstance()
                .registerNewAwesomeException(
                    "FcmDartBackgroundExec",
                    "BACKGROUND_EXECUTION_EXCEPTION",
                    error +": "+details,
                    StringConcat.concat("unexpectedError.background.", errorCode));

        // Runs after the exception is registered, matching success and notImplemented so that each
        // of the three answers finishes the run.
        executor.finishDartBackgroundExecution();
    }

    @Override
    public void notImplemented() {
        executor.finishDartBackgroundExecution();
    }
}
