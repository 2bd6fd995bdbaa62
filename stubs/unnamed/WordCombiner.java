// Stand-in for a helper that serves only the code's string hiding; it is not rebuilt.
package unnamed;

public final class WordCombiner {
    private WordCombiner() {}

    public static int combine(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }
}
