// Stand-in for Tink's Hex helper (under a made-up name); encoding hands on to the real
// com.google.crypto.tink.subtle.Hex.
package unnamed;

import com.google.crypto.tink.subtle.Hex;

public class ByteDecoder {
    public static String bytesToHex(byte[] bytes) {
        return Hex.encode(bytes);
    }
}
