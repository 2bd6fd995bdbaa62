// Stand-in for a helper that serves only the code's string hiding; it is not rebuilt.
package unnamed;

public final class ByteJoiner {
    private ByteJoiner() {}

    public static int join(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException();
    }
}
