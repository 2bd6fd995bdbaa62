// Stand-in for Guava's index checks (Preconditions, under a made-up name; checkIndex and
// checkRange hand on to the real com.google.common.base.Preconditions), merged with an arithmetic
// helper of the runtime-protection SDK that only serves to build its hidden strings (not rebuilt).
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

    public static int mix(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    public static long combine(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }
}
