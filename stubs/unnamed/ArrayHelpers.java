// Stand-in for kotlin-stdlib's fill (ArraysKt, under a made-up name).
package unnamed;

import java.util.Arrays;

public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static void fill(byte[] array, byte value) {
        Arrays.fill(array, value);
    }
}
