// Stand-in for a Play services OnCompleteListener lambda (under a made-up name): the first of the
// tasks it listens to that completes settles the callback with its outcome, then the source is
// canceled.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionListener implements CompleteListener {
    public final PluginCallback callback;
    public final AtomicBoolean done;
    public final CancelSource source;
    public final int kind;

    public CompletionListener(PluginCallback callback, AtomicBoolean done, CancelSource source, int kind) {
        this.callback = callback;
        this.done = done;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (!done.compareAndSet(false, true)) return;
        if (task.isSuccessful()) {
            callback.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            callback.trySetException(task.getException());
        } else {
            callback.trySetCanceled();
        }
        source.cancel();
    }
}
