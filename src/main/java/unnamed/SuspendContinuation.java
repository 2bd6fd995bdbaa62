/*
 * Holds coroutine resume state: resuming stores the result, sets the top bit of label, and
 * re-enters CoroutineSupport.runSuspend with this object.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {

    public Throwable failure;

    public Object result;

    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return CoroutineSupport.runSuspend(null, null, null, this);
    }
}
