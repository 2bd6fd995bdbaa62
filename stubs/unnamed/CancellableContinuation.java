// Stand-in for kotlinx.coroutines' CancellableContinuation (under a made-up name): a continuation
// that can also be cancelled.
package unnamed;

public interface CancellableContinuation<T> extends kotlin.coroutines.Continuation<T> {
    boolean cancel(Throwable cause);
}
