// Stand-in for kotlinx-coroutines' AbstractCoroutine (under a made-up name); the job state machine
// is kotlinx-coroutines' own. onResult is its afterCompletion hook, resumeWithResult its afterResume.
package unnamed;

public abstract class CoroutineBase extends kotlinx.coroutines.AbstractCoroutine<Object> {
    public CoroutineBase(kotlin.coroutines.CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public boolean isSuspendedState() {
        return false;
    }

    public void onResult(Object state) {
    }

    public void resumeWithResult(Object result) {
        onResult(result);
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isSuspendedState();
    }

    @Override
    protected final void afterCompletion(Object state) {
        onResult(state);
    }

    @Override
    protected final void afterResume(Object state) {
        resumeWithResult(state);
    }
}
