// Stand-in for an arithmetic helper (under a made-up name) that only serves to build hidden
// strings; it is not rebuilt.
package unnamed;

public final class BitMix {
    private BitMix() {}

    public static int combine(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }

    public static long combine(long a, long b, long c, long d, long e) {
        throw new UnsupportedOperationException();
    }
}
