// Stand-in for Okio's RealBufferedSource (under a made-up name): a buffer in front of a source,
// closed once.
package unnamed;

import java.io.IOException;

public final class BufferedByteSource implements ByteSource {
    public final RawSource source;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferedByteSource(RawSource source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        source.close();
        buffer.buffer.clear();
        buffer.size = 0;
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
