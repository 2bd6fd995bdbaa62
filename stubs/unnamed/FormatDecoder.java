// Stand-in for a string decoder of the runtime-protection SDK (under a made-up name); the hidden strings are not decoded.
package unnamed;

public final class FormatDecoder {
    private FormatDecoder() {}

    public static void decode(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    public static int limit(int length) {
        throw new UnsupportedOperationException();
    }
}
