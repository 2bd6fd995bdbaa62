// Stand-in for Play services' CancellationTokenSource and its CancellationToken (under a made-up
// name); the source serves as its own token.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CancelSource {
    public final int kind;
    public final Object inner = this;
    private final List<Runnable> onCancel = new ArrayList<>();
    private boolean canceled;

    public CancelSource(int kind) {
        this.kind = kind;
    }

    public void cancel() {
        List<Runnable> actions;
        synchronized (this) {
            if (canceled) return;
            canceled = true;
            actions = new ArrayList<>(onCancel);
            onCancel.clear();
        }
        // Runs on the cancelling thread, not Play services' main thread.
        actions.forEach(Runnable::run);
    }

    public void onCanceledRequested(Runnable action) {
        synchronized (this) {
            if (!canceled) {
                onCancel.add(action);
                return;
            }
        }
        action.run();
    }
}
