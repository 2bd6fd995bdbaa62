// Stand-in for Play services' TaskCompletionSource (under a made-up name): holds the result once
// it is set, and the task it completes.
package unnamed;

public class PluginCallback {
    public final PendingTask task = new PendingTask();

    public PluginCallback() {}

    public PluginCallback(CancelSource token) {
        token.onCanceledRequested(this::trySetCanceled);
    }

    public volatile boolean complete;
    public volatile Object result;

    public synchronized void setResult(Object value) {
        if (complete) {
            // A second completion throws a plain IllegalStateException here; Play services throws
            // DuplicateTaskCompletionException, a subclass of it.
            throw new IllegalStateException("Task is already complete");
        }
        result = value;
        complete = true;
        task.setResult(value);
    }

    public volatile Exception exception;

    public synchronized void setException(Exception e) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        exception = e;
        complete = true;
        task.setException(e);
    }

    public synchronized boolean trySetResult(Object value) {
        if (complete) return false;
        setResult(value);
        return true;
    }

    public synchronized boolean trySetException(Exception e) {
        if (complete) return false;
        setException(e);
        return true;
    }

    public synchronized boolean trySetCanceled() {
        if (complete) return false;
        complete = true;
        task.cancel();
        return true;
    }
}
