// Stand-in for Guava's index checks (Preconditions, under a made-up name); hands on to the real
// com.google.common.base.Preconditions.
package unnamed;

import com.google.common.base.Preconditions;

public final class BitMixer3 {
    private BitMixer3() {}

    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
