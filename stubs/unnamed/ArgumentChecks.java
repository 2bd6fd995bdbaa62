// Stand-in for Kotlin's require and Guava's Preconditions (under a made-up name); the Guava
// checks hand on to the real com.google.common.base.Preconditions.
package unnamed;

import com.google.common.base.Preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
