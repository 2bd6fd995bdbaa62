// Stand-in for a library worker thread (under a made-up name).
package unnamed;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }
}
