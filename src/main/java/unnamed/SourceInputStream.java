package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that reads from a buffer or from a buffered source.
 */
public final class SourceInputStream extends InputStream {
  /**
   * Kind 0 reads straight from a Buffer2; any other kind reads from a BufferedByteSource that can
   * be closed.
   */
  public final int kind;
  public final ByteSource source;

  public SourceInputStream(ByteSource source, int i) {
    super();
    this.kind = i;
    this.source = source;
  }

  @Override
  public final int available() throws IOException {
    switch (this.kind) {
      case 0:
        // Capped at Integer.MAX_VALUE because the buffer size is a long.
        return (int) Math.min(((Buffer2) this.source).size, Integer.MAX_VALUE);
      default:
        BufferedByteSource bufferedSource = (BufferedByteSource) this.source;
        if (bufferedSource.closed) {
          throw new IOException("closed");
        }
        return (int) Math.min(bufferedSource.buffer.size, Integer.MAX_VALUE);
    }
  }

  @Override
  public final void close() throws IOException {
    switch (this.kind) {
      case 0:
        break;
      default:
        ((BufferedByteSource) this.source).close();
        break;
    }
  }

  @Override
  public final int read() throws IOException {
    long j;
    switch (this.kind) {
      case 0:
        Buffer2 buffer = (Buffer2) this.source;
        return buffer.size > 0 ? buffer.readByte() & 255 : -1;
      default:
        BufferedByteSource bufferedSource = (BufferedByteSource) this.source;
        Buffer2 sourceBuffer = bufferedSource.buffer;
        if (bufferedSource.closed) {
          throw new IOException("closed");
        }
        // An empty buffer is refilled with up to 8192 bytes from the underlying source; -1 from
        // that read means end of stream.
        if (sourceBuffer.size != 0 || bufferedSource.source.readInto(8192, sourceBuffer) != -1) {
          j = 1;
        } else {
          j = -1;
        }
        if (j == -1) {
          return -1;
        }
        // Masked with 255 so the byte is returned as 0 to 255 and never mistaken for the -1 end
        // marker.
        return sourceBuffer.readByte() & 255;
    }
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 0:
        return ((Buffer2) this.source) + ".inputStream()";
      default:
        return ((BufferedByteSource) this.source) + ".inputStream()";
    }
  }

  /**
   * Copies bytes from the source of this stream into {@code sink}.
   *
   * @param sink the buffer into which bytes are copied.
   * @param offset the first byte offset to be written in {@code sink}.
   * @param byteCount the maximum number of bytes to be written to {@code sink}.
   * @return the number of bytes copied, or -1 if the source is exhausted.
   */
  @Override
  public final int read(byte[] sink, int offset, int byteCount) throws IOException {
    long j;
    switch (this.kind) {
      case 0:
        Checks.checkParameterNotNull(sink, "sink");
        break;
      default:
        Checks.checkParameterNotNull(sink, "data");
        BufferedByteSource bufferedSource = (BufferedByteSource) this.source;
        Buffer2 sourceBuffer = bufferedSource.buffer;
        if (!bufferedSource.closed) {
          // Offset and count are checked against the array before any read, so bad bounds fail
          // even when the source is at its end.
          IndexMixer.checkOffsetAndCount(sink.length, offset, byteCount);
          if (sourceBuffer.size != 0 || bufferedSource.source.readInto(8192, sourceBuffer) != -1) {
            j = 1;
          } else {
            j = -1;
          }
          if (j == -1) {
            return -1;
          }
          return sourceBuffer.read(sink, offset, byteCount);
        }
        throw new IOException("closed");
    }
    // Kind 0 does no closed check, since its buffer has no closed state.
    return ((Buffer2) this.source).read(sink, offset, byteCount);
  }


}
