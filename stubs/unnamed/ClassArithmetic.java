// Stand-in for a helper (under a made-up name) that serves only the code's string hiding; it is
// not rebuilt.
package unnamed;

public final class ClassArithmetic {
    private ClassArithmetic() {}

    public static int mix(int value, Class<?> owner) {
        throw new UnsupportedOperationException();
    }
}
