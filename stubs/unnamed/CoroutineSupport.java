// Stand-in for a library helper class (under a made-up name) that the code merged small helpers
// into: Objects.equal, Tink's template-to-bytes conversion, and the suspend call
// SuspendContinuation resumes (once resumed it answers with the value it waited for, or throws
// its failure).
package unnamed;

import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;
import java.util.Objects;

public final class CoroutineSupport {
    private CoroutineSupport() {}

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static Object runSuspend(Object first, Object second, Object third, SuspendContinuation continuation) {
        if ((continuation.label & Integer.MIN_VALUE) == 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.label &= Integer.MAX_VALUE;
        kotlin.ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }

    public static byte[] toTemplateBytes(DekParameters parameters) throws GeneralSecurityException {
        AeadConfig.register();
        return TinkProtoParametersFormat.serialize(parameters.parameters);
    }
}
