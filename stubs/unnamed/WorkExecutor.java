// Stand-in for WorkManager's TaskExecutor (under a made-up name): runs work on its task thread.
package unnamed;

public interface WorkExecutor {
    void execute(Runnable task);
}
