// Stand-in for an arithmetic helper of the runtime-protection SDK (under a made-up name) that
// only serves to build its hidden strings; it is not rebuilt.
package unnamed;

public final class TripleBlend {
    private TripleBlend() {}

    public static int apply(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}
