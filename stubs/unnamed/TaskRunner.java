// Stand-in for a runnable task's start and cancel hooks (library internals under a made-up name).
package unnamed;

public interface TaskRunner {
    void runTask();

    void cancelTask();
}
