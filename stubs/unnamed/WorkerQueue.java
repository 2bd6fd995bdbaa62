// Stand-in for Crashlytics' worker queue (under a made-up name): runs submitted tasks in order on
// one background thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class WorkerQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "crash-reporter-worker");
        t.setDaemon(true);
        return t;
    });

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
