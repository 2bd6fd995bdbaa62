// Stand-in for a runnable lambda class (under a made-up name); kind 4 finishes a PendingTask2 on
// the main thread and hands its result to the loader.
package unnamed;

public final class PostedTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;
    public final boolean flag;

    public PostedTask(Object target, Object value, int kind, boolean flag) {
        this.target = target;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        PendingTask2 task = (PendingTask2) target;
        task.state = 3;
        task.taskRunner.dispatchOnLoadComplete(task, value);
    }
}
