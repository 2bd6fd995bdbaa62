// Stand-in for a helper (under a made-up name) that serves only the code's string hiding; it is
// not rebuilt.
package unnamed;

public final class LongArithmetic {
    private LongArithmetic() {}

    public static long mix(long a, long b, long c, long d) {
        throw new UnsupportedOperationException();
    }
}
