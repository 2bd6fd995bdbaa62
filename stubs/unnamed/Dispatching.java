// Stand-in for kotlinx-coroutines' resumeCancellableWith (under a made-up name); hands on to it.
package unnamed;

public final class Dispatching {
    private Dispatching() {}

    public static void resumeCancellable(kotlin.coroutines.Continuation continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result, null);
    }
}
