// Stand-in for an arithmetic helper (under a made-up name) that only serves to build hidden
// strings; it is not rebuilt.
package unnamed;

public final class RangeMath {
    private RangeMath() {}

    public static long bound(int a, int b) {
        throw new UnsupportedOperationException();
    }
}
