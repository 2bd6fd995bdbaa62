/*
 * Suspension frame for a collect call on flowCollector. Resuming stores the result, sets the top
 * bit of label and calls collect again, passing this frame back in.
 */
package unnamed;

public final class FlowContinuation extends BaseContinuation {
    public Object result;
    public final Collector flowCollector;
    public int label;

    public FlowContinuation(Collector flow, BaseContinuation continuation) {
        super(continuation);
        this.flowCollector = flow;
    }

    public final Object invokeSuspend(Object result) {
        int flag = 0x80000000;
        this.result = result;
        this.label |= flag;
        Object collect = flowCollector.collect(null, this);
        return collect;
    }
    public java.util.Iterator savedIterator;
    public Object savedFirst;
    public Object savedSecond;
    public Collector ownerFlow;
}
