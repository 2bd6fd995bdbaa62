/*
 * Callable that runs or cancels a task on target depending on mode, and always returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class DelegatingRunnable extends ProducerBlockType implements Factory {
    /**
     * Only 1 cancels the task. 0 and every other value run it.
     */
    public final int mode;
    public final TaskRunner target;

    public DelegatingRunnable(TaskRunner target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                target.runTask();
                return Unit.INSTANCE;
            case 1:
                target.cancelTask();
                return Unit.INSTANCE;
            default:
                target.runTask();
                return Unit.INSTANCE;
        }
    }
}
