// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class LengthMixer {
    private LengthMixer() {}

    public static int mix(int a) {
        throw new UnsupportedOperationException();
    }

    public static int reduce(int a) {
        throw new UnsupportedOperationException();
    }
}
