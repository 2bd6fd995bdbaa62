/*
 * Resumes a pending Emitter.emit call: invokeSuspend stores the resumed value, sets the sign bit
 * of labelBits and calls emit again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends BaseContinuation {
    public Emitter emitter;

    public final Emitter emitterRef;
    public int labelBits;
    public Object extra;

    public Object result;

    public EmitContinuation(final Emitter collector, final Continuation completion) {
        super(completion);
        this.emitterRef = collector;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        return this.emitterRef.emit(null, this);
    }
}
