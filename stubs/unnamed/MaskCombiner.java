// Stand-in for a helper that serves only the code's string hiding; it is not rebuilt.
package unnamed;

public final class MaskCombiner {
    private MaskCombiner() {}

    public static int combine(int a, int b) {
        throw new UnsupportedOperationException();
    }
}
