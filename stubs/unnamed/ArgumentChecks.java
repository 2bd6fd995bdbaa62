// Stand-in for Guava's Preconditions (under a made-up name); hands on to the real
// com.google.common.base.Preconditions.
package unnamed;

import com.google.common.base.Preconditions;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
