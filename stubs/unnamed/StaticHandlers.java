// Stand-in for shared static lambdas of the libraries (under a made-up name): the FCM event
// transformer and the coroutine-context key of the dispatcher a request runs on.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class StaticHandlers {
    public static final StaticHandlers EVENT_TRANSFORMER = new StaticHandlers(0);
    public static final CoroutineContext.Key<ContinuationInterceptor> CONTEXT_KEY = ContinuationInterceptor.Key;

    public final int kind;

    private StaticHandlers(int kind) {
        this.kind = kind;
    }
}
