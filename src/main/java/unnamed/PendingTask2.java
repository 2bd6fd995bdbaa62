/*
 * When run, clears its scheduled flag and calls executePendingTask on the loader it was built
 * with. It also posts PostedTask instances to a main-thread Handler shared by all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that hands work back to the loader; the scheduled flag is cleared before running,
 * so a re-post made during execution is not lost.
 */
public final class PendingTask2 implements Runnable {
    /**
     * Created lazily under the class lock in postToMainThread; being static, one Handler serves
     * every instance.
     */
    public static Handler mainHandler;

    public final BackgroundLoader taskRunner;
    public volatile int state;
    public final AtomicBoolean running;
    public final AtomicBoolean cancelled;
    public final LoadFuture scheduler;
    public boolean scheduled;

    public PendingTask2(BackgroundLoader taskRunner) {
        this.taskRunner = taskRunner;
        this.state = 1;
        this.running = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        // The LoadFuture receives both this task and a kind-1 StateListener that also references
        // this task.
        StateListener callback = new StateListener(1, this);
        this.scheduler = new LoadFuture(this, callback);
    }

    public final void postToMainThread(Object requestKey) {
        Handler handler;
        // Locking on the class ensures that concurrent first calls create only one Handler.
        synchronized (PendingTask2.class) {
            if (PendingTask2.mainHandler == null) {
                PendingTask2.mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = PendingTask2.mainHandler;
        }
        handler.post(new PostedTask(this, requestKey, 4, false));
    }

    @Override
    public final void run() {
        this.scheduled = false;
        this.taskRunner.executePendingTask();
    }
}
