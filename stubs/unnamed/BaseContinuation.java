// Stand-in for Kotlin's ContinuationImpl (under a made-up name): the resume loop is kotlin-stdlib's.
package unnamed;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
