// Stand-in for Okio's offset/count check (-Util.checkOffsetAndCount, under a made-up name), merged
// with an arithmetic helper of the runtime-protection SDK that only serves to build its hidden
// strings (mix, combine: not rebuilt).
package unnamed;

public final class IndexMixer {
    private IndexMixer() {}

    public static void checkRange(long size, int offset, int byteCount) {
        checkOffsetAndCount(size, offset, byteCount);
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static int mix(int a, int b) {
        throw new UnsupportedOperationException();
    }

    public static int mix(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    public static int mix(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }

    public static int combine(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }
}
