// Stand-in for Play services' Task implementation (under a made-up name): completes once with a
// result or an exception and runs its listeners on their executors.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTask {
    private final List<Runnable> onDone = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            listeners = new ArrayList<>(onDone);
            onDone.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private void whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                onDone.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public PendingTask addOnCompleteListener(Executor executor, CompleteListener listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public PendingTask addSuccessListener(Executor executor, SuccessListener listener) {
        whenDone(executor, () -> {
            if (exception == null && !canceled) {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
