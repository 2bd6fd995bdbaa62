/*
 * Decorates every data source the upstream factory creates with one that forwards all calls and
 * watches them. With kind 10 the listener is a TransferStats, told of each open, its headers,
 * every positive read, a failed open and each close. With any other kind the listener is a
 * TextureVideoPlayer whose networkBitrate is set on close from the bytes read and the time since
 * open. The wrapper object itself identifies the transfer.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;

/**
 * Wraps a data-source factory to watch its transfers: kind 10 counts them in TransferStats, kind
 * 11 keeps the player's networkBitrate (bits per second of the last transfer).
 */
public final class WrappedSourceFactory implements SourceFactory {
    public final SourceFactory upstream;
    public final int kind;
    public final Object listener;

    public WrappedSourceFactory(SourceFactory upstream, int kind, Object listener) {
        this.upstream = upstream;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        DataSource source = upstream.createDataSource();
        return new DataSource() {
            // Per-source state, reset on every open so a reused source measures only its latest
            // transfer.
            long openedAtMs;
            long bytes;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                openedAtMs = SystemClock.elapsedRealtime();
                bytes = 0;
                // The wrapper itself is the registry key, matched again by onClosed in close or
                // after a failed open.
                TransferStats stats = kind == 10 ? (TransferStats) listener : null;
                if (stats != null) {
                    stats.onOpening(this);
                }
                try {
                    long length = source.open(dataSpec);
                    if (stats != null) {
                        HttpSourceFactory.HttpSource http = httpSource(source);
                        // A source that is not the HTTP source reports status 0 and no content
                        // type.
                        stats.onOpened(http != null ? http.responseCode : 0, http != null ? http.contentType : null);
                    }
                    return length;
                } catch (IOException e) {
                    if (stats != null) {
                        HttpSourceFactory.HttpSource http = httpSource(source);
                        stats.onFailed(http != null ? http.responseCode : 0, e);
                        // A failed open closes its registry entry here, so pending drops even if
                        // close is never called; a later close finds nothing to remove.
                        stats.onClosed(this);
                    }
                    throw e;
                }
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int n = source.read(buffer, offset, length);
                if (n > 0) {
                    bytes += n;
                    if (kind == 10) {
                        ((TransferStats) listener).onBytes(n);
                    }
                }
                return n;
            }

            @Override
            public Uri getUri() {
                return source.getUri();
            }

            @Override
            public void close() throws IOException {
                if (kind == 10) {
                    ((TransferStats) listener).onClosed(this);
                } else {
                    long ms = SystemClock.elapsedRealtime() - openedAtMs;
                    // 250000 bytes in 500 ms give 250000 * 8000 / 500 = 4000000 bits per second;
                    // zero bytes or zero ms leave the previous value.
                    if (ms > 0 && bytes > 0) {
                        ((TextureVideoPlayer) listener).networkBitrate = bytes * 8000 / ms;
                    }
                }
                source.close();
            }
        };
    }

    static HttpSourceFactory.HttpSource httpSource(DataSource source) {
        // Status and content type can be read only when the wrapped source is this HttpSource
        // type.
        return source instanceof HttpSourceFactory.HttpSource ? (HttpSourceFactory.HttpSource) source : null;
    }
}
