/*
 * Creates a new WorkerThread around each runnable it is given.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable);
    }
}
