// Stand-in for Kotlin's require, media3's Assertions.checkState and Guava's Preconditions and Longs.concat (merged
// under a made-up name); the Guava checks hand on to the real com.google.common.base.Preconditions.
package unnamed;

import com.google.common.base.Preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkArgument(boolean expression, String template, long value) {
        Preconditions.checkArgument(expression, template, value);
    }

    public static long[] concat(long[][] arrays) {
        return com.google.common.primitives.Longs.concat(arrays);
    }
}
