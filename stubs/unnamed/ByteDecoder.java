// Stand-in for Tink's Hex helper (under a made-up name); encoding hands on to the real
// com.google.crypto.tink.subtle.Hex. Also Kotlin's ExceptionsKt.addSuppressed, merged under the
// same name; decode serves only the runtime-protection SDK's hidden strings and is not rebuilt.
package unnamed;

import com.google.crypto.tink.subtle.Hex;

public class ByteDecoder {
    public static String bytesToHex(byte[] bytes) {
        return Hex.encode(bytes);
    }

    public static void addSuppressed(Throwable cause, Throwable other) {
        if (cause != other) {
            cause.addSuppressed(other);
        }
    }

    public static void decode(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
