// Stand-in for AndroidX's AsyncTaskLoader (under a made-up name): forceLoad runs loadInBackground
// on a background thread through a PendingTask2, and the result of the newest task is delivered
// on the main thread; results of superseded tasks are dropped.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BackgroundLoader {
    public static final Executor executor = Executors.newCachedThreadPool();

    public final Context context;
    public PendingTask2 task;
    public Object data;

    public BackgroundLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public void onStartLoading() {
    }

    public abstract Object loadInBackground();

    public void forceLoad() {
        if (task != null) {
            task.cancelled.set(true);
            task.scheduler.cancel(false);
        }
        task = new PendingTask2(this);
        executePendingTask();
    }

    public void executePendingTask() {
        if (task != null && task.state == 1) {
            task.state = 2;
            executor.execute(task.scheduler);
        }
    }

    /** Called on the main thread with a finished task's result. */
    public void dispatchOnLoadComplete(PendingTask2 finished, Object result) {
        if (finished != task || finished.cancelled.get()) {
            return;
        }
        task = null;
        deliverResult(result);
    }

    /**
     * Only keeps the result; AndroidX's Loader hands it to its registered listener.
     */
    public void deliverResult(Object result) {
        this.data = result;
    }
}
