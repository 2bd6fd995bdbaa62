// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class BitMixer3 {
    private BitMixer3() {}

    public static int mix(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    public static long combine(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }
}
