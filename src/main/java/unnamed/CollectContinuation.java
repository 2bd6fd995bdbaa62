/*
 * Suspension frame for collecting from source, whose fields keep locals across suspension.
 * Resuming stores the result, sets the top bit of label and re-enters source.collect with this
 * frame.
 */
package unnamed;

public final class CollectContinuation extends BaseContinuation {
    public Throwable exception;
    public Collector upstream;
    public int label;
    public final Collector source;
    public Emitter collector;
    public long index;
    public Object value;

    public CollectContinuation(Collector sourceFlow, Continuation continuation) {
        super(continuation);
        this.source = sourceFlow;
    }

    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return source.collect(null, this);
    }
}
