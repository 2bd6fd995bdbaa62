// Stand-in for the FutureTask inside AndroidX's ModernAsyncTask (under a made-up name): when the
// work was cancelled before it ran, it still posts a null result so the task finishes.
package unnamed;

import java.util.concurrent.FutureTask;

public final class LoadFuture extends FutureTask<Object> {
    public final PendingTask2 task;

    public LoadFuture(PendingTask2 task, StateListener worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        // get() is never called here, so an exception from the worker is dropped;
        // ModernAsyncTask's done() rethrows it wrapped in a RuntimeException.
        if (!task.running.get()) {
            task.postToMainThread(null);
        }
    }
}
