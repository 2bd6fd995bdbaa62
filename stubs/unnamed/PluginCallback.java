// Stand-in for Play services' TaskCompletionSource (under a made-up name): holds the result once
// it is set.
package unnamed;

public class PluginCallback {
    public volatile boolean complete;
    public volatile Object result;

    public synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        result = value;
        complete = true;
    }

    public volatile Exception exception;

    public synchronized void setException(Exception e) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        exception = e;
        complete = true;
    }
}
