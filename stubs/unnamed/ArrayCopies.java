// Stand-in for Kotlin's array copyOfRange (stdlib internals under a made-up name).
package unnamed;

import java.util.Arrays;

public final class ArrayCopies {
    private ArrayCopies() {}

    public static byte[] copyRange(byte[] source, int from, int to) {
        return Arrays.copyOfRange(source, from, to);
    }
}
