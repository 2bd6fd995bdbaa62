// Stand-in for protobuf's ByteString (under a made-up name); the bytes are held by a real
// com.google.protobuf.ByteString.
package unnamed;

public final class ByteString {
    public final com.google.protobuf.ByteString value;

    public ByteString(com.google.protobuf.ByteString value) {
        this.value = value;
    }
}
