// Stand-in for apksig's Asn1OpaqueObject (under a made-up name): encoded ASN.1 bytes kept as they are.
package unnamed;

import java.nio.ByteBuffer;

public final class OpaqueValue {
    public final ByteBuffer encoded;

    public OpaqueValue(byte[] encoded) {
        this.encoded = ByteBuffer.wrap(encoded.clone());
    }
}
