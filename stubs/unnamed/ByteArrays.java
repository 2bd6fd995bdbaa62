// Stand-in for kotlin-stdlib's array helpers (ArraysKt and SetsKt, under a made-up name).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ByteArrays {
    private ByteArrays() {}

    public static <T> Set<T> setOf(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> Set<T> asSet(T[] elements) {
        return setOf(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** The parts joined with no separator. */
    public static String join(int flags, String[] parts) {
        return String.join("", parts);
    }

    /** Each byte through transform, joined with separator. */
    public static String joinToString(byte[] bytes, String separator, Function1<Object, Object> transform, int flags) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append(separator);
            // A null transform throws here; Kotlin's joinToString appends each byte's toString
            // instead.
            sb.append(transform.invoke(bytes[i]));
        }
        return sb.toString();
    }

    public static void fill(byte[] array, byte value) {
        Arrays.fill(array, value);
    }

    /** Each int through mapper, joined with the default separator ", ". */
    public static String join(int[] values, ArgMapper mapper) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(mapper.apply(values[i]));
        }
        return sb.toString();
    }

    /** Every element set to false. */
    public static void clear(boolean[] array) {
        Arrays.fill(array, false);
    }
}
