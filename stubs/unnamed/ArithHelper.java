// Stand-in for a helper (under a made-up name) that serves only the code's string hiding; it is
// not rebuilt.
package unnamed;

public final class ArithHelper {
    private ArithHelper() {}

    public static int combine(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}
