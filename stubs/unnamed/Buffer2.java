// Stand-in for Okio's Buffer (under a made-up name); the bytes live in a real okio.Buffer and size
// follows its size after every change.
package unnamed;

public final class Buffer2 implements ByteSource {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public final byte readByte() throws java.io.EOFException {
        byte b = buffer.readByte();
        size = buffer.size();
        return b;
    }

    public final int read(byte[] sink, int offset, int byteCount) {
        int read = buffer.read(sink, offset, byteCount);
        size = buffer.size();
        return read;
    }

    public final Buffer2 write(byte[] source) {
        buffer.write(source);
        size = buffer.size();
        return this;
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
