// Stand-in for a callable lambda class (under a made-up name); kind 1 is ModernAsyncTask's worker:
// it marks the task as started, loads in the background and posts the result.
package unnamed;

import java.util.concurrent.Callable;

public final class StateListener implements Callable<Object> {
    public final int kind;
    public final Object target;

    public StateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        PendingTask2 task = (PendingTask2) target;
        task.running.set(true);
        Object result = null;
        try {
            result = task.taskRunner.loadInBackground();
            return result;
        } catch (RuntimeException e) {
            task.cancelled.set(true);
            throw e;
        } finally {
            task.postToMainThread(result);
        }
    }
}
