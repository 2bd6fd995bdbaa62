// Stand-in for media3's DataSource (under a made-up name).
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface DataSource {
    /** Opens the source; the length, or -1 when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Bytes read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;

    /**
     * Empty default here; abstract in media3.
     */
    default void addTransferListener(TransferListener transferListener) {
    }

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }
}
