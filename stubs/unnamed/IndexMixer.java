// Stand-in for Okio's offset/count check (-Util.checkOffsetAndCount, under a made-up name), merged
// with a helper that serves only the code's string hiding (mix, not rebuilt).
package unnamed;

public final class IndexMixer {
    private IndexMixer() {}

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static int mix(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}
