// Stand-in for arithmetic helpers of the runtime-protection SDK (under a made-up name) that only
// serve to build its hidden strings; they are not rebuilt.
package unnamed;

public final class MbaOps {
    private MbaOps() {}

    public static int fold(int a, int b) {
        throw new UnsupportedOperationException();
    }

    public static int select(int a, int b) {
        throw new UnsupportedOperationException();
    }
}
