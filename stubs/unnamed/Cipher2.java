// Stand-in for Kotlin's coroutine intrinsics (under a made-up name); kotlin-stdlib does the work.
package unnamed;

public final class Cipher2 {
    private Cipher2() {}

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
