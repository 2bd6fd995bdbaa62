// Stand-in for a helper (under a made-up name) that serves only the code's string hiding; it is
// not rebuilt.
package unnamed;

public final class BitArithmetic {
    private BitArithmetic() {}

    public static int merge(int a, int b) {
        throw new UnsupportedOperationException();
    }
}
