// Stand-in for an arithmetic helper (under a made-up name) that only serves to build hidden
// strings; it is not rebuilt.
package unnamed;

public final class BitJoin {
    private BitJoin() {}

    public static int join(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }
}
