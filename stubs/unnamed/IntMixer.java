// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class IntMixer {
    private IntMixer() {}

    public static int mix(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }

    public static int mix(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}
