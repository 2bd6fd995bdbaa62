// Stand-in for Okio's ByteString (under a made-up name); hands on to the real okio.ByteString.
package unnamed;

public final class ByteSequence {
    public static final ByteSequence DEFAULT = new ByteSequence(new byte[0]);

    public final okio.ByteString bytes;

    public ByteSequence(byte[] data) {
        this.bytes = okio.ByteString.of(data);
    }

    public int size() {
        return bytes.size();
    }
}
