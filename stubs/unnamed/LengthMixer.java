// Stand-in for a helper that serves only the code's string hiding; it is not rebuilt.
package unnamed;

public final class LengthMixer {
    private LengthMixer() {}

    public static int mix(int a0) {
        throw new UnsupportedOperationException();
    }
}
