// Stand-in for a helper that serves only the code's string hiding; it is not rebuilt.
package unnamed;

public final class ByteMerger {
    private ByteMerger() {}

    public static int merge(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException();
    }
}
