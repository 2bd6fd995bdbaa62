// Stand-in for Play services' TaskExecutors (under a made-up name).
package unnamed;

public final class TaskExecutors {
    public static final TaskExecutor2 direct = new TaskExecutor2();
    public static final ExecutorWrapper mainThread = new ExecutorWrapper();

    private TaskExecutors() {}
}
