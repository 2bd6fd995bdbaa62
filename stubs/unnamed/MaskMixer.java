// Stand-in for a helper (under a made-up name) that serves only the code's string hiding; it is
// not rebuilt.
package unnamed;

public final class MaskMixer {
    private MaskMixer() {}

    public static int mix(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }
}
