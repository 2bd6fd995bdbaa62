// Stand-in for Play services' Task implementation (under a made-up name): completes once with a
// result, an exception or a cancel, and runs its listeners on their executors.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask extends PendingOutcome {
    public final Object lock = new Object();
    private final List<Runnable> onDone = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    /**
     * Completing a task twice throws here, cancel included; in Play services, cancelling an
     * already completed task returns false and leaves it unchanged.
     */
    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception error, boolean cancel) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            listeners = new ArrayList<>(onDone);
            onDone.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private PendingTask whenDone(Executor executor, Runnable action) {
        synchronized (lock) {
            if (!complete) {
                onDone.add(() -> executor.execute(action));
                return this;
            }
        }
        executor.execute(action);
        return this;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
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
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // This stub wraps a stored failure in a plain RuntimeException, whereas Play
                // services throws RuntimeExecutionException, a RuntimeException subclass.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public PendingTask addOnCompleteListener(Executor executor, CompleteListener listener) {
        return whenDone(executor, () -> listener.onComplete(this));
    }

    @Override
    public PendingTask addListener(Executor executor, CompleteListener listener) {
        return addOnCompleteListener(executor, listener);
    }

    @Override
    public PendingTask addSuccessListener(Executor executor, SuccessListener listener) {
        return whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public PendingTask addFailureListener(Executor executor, FailureListener listener) {
        return whenDone(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    @Override
    public PendingTask addCanceledListener(Executor executor, CancelListener listener) {
        return whenDone(executor, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
    }

    @Override
    public PendingTask continueWith(Executor executor, TaskContinuation continuation) {
        PendingTask next = new PendingTask();
        whenDone(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
