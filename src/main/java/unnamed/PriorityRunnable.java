/*
 * Runnable that first lowers the running thread to background priority. Then it either runs a
 * wrapped Runnable or shuts down an ExecutorService, depending on which constructor built it.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * Mode 1 holds an executor that is shut down when this runs.
     */
    public PriorityRunnable(ExecutorService target) {
        this.mode = 1;
        TimeUnit seconds = TimeUnit.SECONDS;
        this.target = target;
    }

    public PriorityRunnable(Runnable target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        // Run at background thread priority
        android.os.Process.setThreadPriority(10);
        // The target is cast according to mode, so the mode and the constructor used must agree.
        switch (this.mode) {
            case 0:
                Runnable runnable = (Runnable) this.target;
                runnable.run();
                return;
            default:
                ExecutorService service = (ExecutorService) this.target;
                try {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    service.shutdown();
                    // Waits up to two seconds for queued tasks to finish. If they don't,
                    // shutdownNow attempts to stop the running ones.
                    if (!service.awaitTermination(2L, TimeUnit.SECONDS)) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        service.shutdownNow();
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    Locale locale = Locale.US;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    // An interrupted wait also ends in a forced shutdown.
                    service.shutdownNow();
                    return;
                }
        }
    }
}
