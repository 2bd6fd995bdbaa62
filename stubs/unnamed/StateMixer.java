// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class StateMixer {
    private StateMixer() {}

    public static int next(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }

    public static int mix(int a0, int a1, int a2) {
        throw new UnsupportedOperationException();
    }
}
