// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class MaskMath {
    private MaskMath() {}

    public static int mask(int a, int b) {
        throw new UnsupportedOperationException();
    }

    public static int combine(int a, int b) {
        throw new UnsupportedOperationException();
    }

    public static int merge(int a, int b) {
        throw new UnsupportedOperationException();
    }
}
