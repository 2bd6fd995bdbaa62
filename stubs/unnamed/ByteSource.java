// Stand-in for Okio's BufferedSource (under a made-up name): a source that can be closed.
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
}
