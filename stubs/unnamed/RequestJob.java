// Stand-in for a kotlinx CompletableDeferred-style job of a request (under a made-up name): the
// context it runs in, then its value or its failure.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RequestJob {
    public final CoroutineContext scope;
    public volatile boolean done;
    public volatile Object value;
    public volatile Throwable failure;

    public RequestJob(CoroutineContext scope) {
        this.scope = scope == null ? EmptyCoroutineContext.INSTANCE : scope;
    }

    public synchronized void complete(Object result) {
        if (!done) {
            done = true;
            value = result;
        }
    }

    public synchronized void fail(Throwable error) {
        if (!done) {
            done = true;
            failure = error;
        }
    }
}
