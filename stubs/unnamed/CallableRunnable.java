// Stand-in for a lambda class (under a made-up name). Kind 3 is AndroidX's font-request success
// post: hands the typeface to the callback. Any other kind is Play services' Tasks.call runnable:
// completes the task with the callable's value or its exception.
package unnamed;

import android.graphics.Typeface;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CallableRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Session) target).onTypefaceRetrieved((Typeface) arg);
            return;
        }
        PendingTask task = (PendingTask) target;
        try {
            task.setResult(((Callable<?>) arg).call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
