// Stand-in for protobuf's ByteString factory methods (under a made-up name).
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ByteStrings {
    private ByteStrings() {}

    public static ByteStringValue copyFrom(byte[] bytes, int offset, int size) {
        return new ByteStringValue(ByteString.copyFrom(bytes, offset, size));
    }
}
