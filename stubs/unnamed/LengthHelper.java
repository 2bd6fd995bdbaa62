// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class LengthHelper {
    private LengthHelper() {}

    public static int computeLength(int a) {
        throw new UnsupportedOperationException();
    }

    public static int lengthOf(int a) {
        throw new UnsupportedOperationException();
    }

    public static int remainder(int a) {
        throw new UnsupportedOperationException();
    }
}
