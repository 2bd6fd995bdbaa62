// Stand-in for Play services' Tasks.call runnable (under a made-up name): completes the task with
// the callable's value or its exception.
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final PendingTask task;
    public final int kind;
    public final Callable<?> callable;

    public CallableRunnable(PendingTask task, int kind, Callable<?> callable) {
        this.task = task;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
