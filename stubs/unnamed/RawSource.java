// Stand-in for Okio's Source (under a made-up name): reads up to byteCount bytes into sink and
// returns how many, or -1 at the end.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface RawSource extends Closeable {
    long readInto(long byteCount, Buffer2 sink) throws IOException;
}
