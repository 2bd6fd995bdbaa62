// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class IndexMath {
    private IndexMath() {}

    public static int offset(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }

    public static int sum(int a, int b) {
        throw new UnsupportedOperationException();
    }

    public static int advance(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}
