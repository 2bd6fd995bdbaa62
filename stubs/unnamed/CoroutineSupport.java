// Stand-in for a library helper class (under a made-up name) that the code merged small helpers
// into: Objects.equal and Tink's template-to-bytes conversion.
package unnamed;

import java.util.Objects;

public final class CoroutineSupport {
    private CoroutineSupport() {}

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
