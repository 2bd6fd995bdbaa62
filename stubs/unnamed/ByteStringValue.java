// Stand-in for protobuf's ByteString (under a made-up name); wraps the served one.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ByteStringValue {
    public final ByteString bytes;

    public ByteStringValue(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
