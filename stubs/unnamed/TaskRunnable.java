// Stand-in for a lambda class (under a made-up name). Kind 9 is WorkManager's cancel by id: the work
// and everything that depends on it, unless finished, become CANCELLED and the schedulers drop it.
// Kinds 19 to 26 hand a credential result or error to the adapter's callback.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayDeque;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TaskRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                WorkManagerImpl workManager = (WorkManagerImpl) owner;
                WorkDatabase db = workManager.workDatabase;
                String id = argument.toString();
                ArrayDeque<String> pending = new ArrayDeque<>();
                pending.add(id);
                while (!pending.isEmpty()) {
                    String current = pending.remove();
                    Integer state = db.getState(current);
                    if (state != null && state != WorkDatabase.SUCCEEDED && state != WorkDatabase.FAILED) {
                        db.setState(current, WorkDatabase.CANCELLED);
                    }
                    pending.addAll(db.getDependents(current));
                }
                // Running work is not stopped; WorkManager's cancel also has its processor stop
                // it.
                for (Object scheduler : workManager.schedulers) {
                    ((WorkScheduler) scheduler).cancel(id);
                }
                return;
            }
            case 19: case 20: case 23: case 24:
                ((ExecutorCallbackAdapter) owner).callback.onResult(argument);
                return;
            case 21: case 25: case 26:
                ((ExecutorCallbackAdapter) owner).callback.onError(argument);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
