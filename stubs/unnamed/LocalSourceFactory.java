// Stand-in for media3's DefaultDataSource.Factory (under a made-up name): local uris here, http and https upstream.
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class LocalSourceFactory implements SourceFactory {
    public final Context context;
    public final SourceFactory upstream;

    public LocalSourceFactory(Context context, SourceFactory upstream) {
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public DataSource createDataSource() {
        DataSource remote = upstream.createDataSource();
        return new StreamDataSource(context) {
            DataSource current;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                String scheme = dataSpec.uri.getScheme();
                // Only http, https and one custom scheme go upstream, while media3's
                // DefaultDataSource also sends any scheme it does not recognise there.
                current = "http".equals(scheme) || "https".equals(scheme) || "rentara-secure".equals(scheme) ? remote : null;
                return current != null ? current.open(dataSpec) : super.open(dataSpec);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return current != null ? current.read(buffer, offset, length) : super.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                if (current != null) {
                    current.close();
                }
                super.close();
            }
        };
    }
}
