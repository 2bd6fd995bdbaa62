// Stand-in for Play services' Objects helper (under a made-up name).
package unnamed;

import java.util.Objects;

public final class EqualityChecks {
    private EqualityChecks() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
