// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class LengthMath {
    private LengthMath() {}

    public static int padding(int a) {
        throw new UnsupportedOperationException();
    }

    public static int tail(int a) {
        throw new UnsupportedOperationException();
    }

    public static int align(int a) {
        throw new UnsupportedOperationException();
    }
}
