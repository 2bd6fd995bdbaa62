/*
 * Adapts a CallbackTarget to CallbackStub: runCallback forwards straight to the target's invoke.
 */
package unnamed;

public final class CallbackAdapter
        extends CallbackStub {

    public final CallbackTarget callback;

    public CallbackAdapter(CallbackTarget callback) {
        this.callback = callback;
    }

    @Override
    public final void runCallback() {
        this.callback.invoke();
    }
}
