// Stand-in for kotlin-stdlib's array helpers (ArraysKt and SetsKt, under a made-up name).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ByteArrays {
    private ByteArrays() {}

    public static <T> Set<T> setOf(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static void fill(byte[] array, byte value) {
        Arrays.fill(array, value);
    }
}
