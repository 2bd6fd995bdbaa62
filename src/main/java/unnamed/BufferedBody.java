/*
 * Abstract body with a length, a byte source and a timeout; closing it quietly closes its source.
 */
package unnamed;

import java.io.Closeable;

public abstract class BufferedBody implements Closeable {

  public abstract long contentLength();

  public abstract ByteSource source();

  public abstract TimeoutSpec timeout();

  @Override
  public final void close() {
    TimeZones.closeQuietly(source());
  }
}
