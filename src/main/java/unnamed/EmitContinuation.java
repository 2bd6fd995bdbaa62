package unnamed;

public final class EmitContinuation extends BaseContinuation {
    public ValueCollector emitter;

    public final ValueCollector emitterRef;
    public int labelBits;
    public Object extra;

    public Object result;

    public EmitContinuation(final ValueCollector collector, final Lo completion) {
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
