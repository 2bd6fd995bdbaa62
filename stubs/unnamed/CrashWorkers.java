// Stand-in for Crashlytics' worker set (under a made-up name).
package unnamed;

public final class CrashWorkers {
    public final Object common = new WorkerQueue();
}
