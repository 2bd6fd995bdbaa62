// Stand-in for Play services' Task (under a made-up name): a result that completes once, with
// listeners run on the executors they were added with.
package unnamed;

import java.util.concurrent.Executor;

public abstract class PendingOutcome {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public Exception error() {
        return getException();
    }

    public Object value() {
        return getResult();
    }

    public abstract PendingOutcome addSuccessListener(Executor executor, SuccessListener listener);

    public abstract PendingOutcome addFailureListener(Executor executor, FailureListener listener);

    public abstract PendingOutcome addCanceledListener(Executor executor, CancelListener listener);

    public abstract PendingOutcome addListener(Executor executor, CompleteListener listener);

    public abstract PendingTask continueWith(Executor executor, TaskContinuation continuation);
}
