// Stand-in for Play services' Task implementation (under a made-up name): a result or an
// exception, set once, under a lock.
package unnamed;

public final class TaskState extends PendingOutcome {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        synchronized (lock) {
            NullChecks.checkState("Task is already complete", !complete);
            complete = true;
            result = value;
        }
    }

    public void setException(Exception e) {
        synchronized (lock) {
            NullChecks.checkState("Task is already complete", !complete);
            complete = true;
            exception = e;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            NullChecks.checkState("Task is not yet complete", complete);
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }
}
