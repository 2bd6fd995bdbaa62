// Stand-in for the suspend call SuspendContinuation resumes (kotlinx-coroutines internals under a
// made-up name): once resumed it answers with the value it waited for, or throws its failure.
package unnamed;

public final class CoroutineSupport {
    private CoroutineSupport() {}

    public static Object runSuspend(Object first, Object second, Object third, SuspendContinuation continuation) {
        if ((continuation.label & Integer.MIN_VALUE) == 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.label &= Integer.MAX_VALUE;
        kotlin.ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }
}
