// Stand-in for Kotlin's coroutine intrinsics (under a made-up name); kotlin-stdlib does the work.
package unnamed;

public final class Cipher2 {
    private Cipher2() {}

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    // Play services' TaskUtil.setResultOrApiException, merged here by the code: a successful
    // status completes the callback with the result, any other fails it with an ApiException.
    public static void completeWithStatus(com.google.android.gms.common.api.Status status, Object result, PluginCallback callback) {
        if (status.isSuccess()) {
            callback.setResult(result);
        } else {
            callback.setException(new com.google.android.gms.common.api.ApiException(status));
        }
    }
}
