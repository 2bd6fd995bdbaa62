// Least stand-in for the app's DTV1 encrypted data source (area C, its own issue): opening such a source fails.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class CallbackResolver {
    public final EncryptedSource source;

    public CallbackResolver(EncryptedSource source) {
        this.source = source;
    }

    public DataSource resolve(DataSource upstream) {
        return new DataSource() {
            @Override
            public long open(DataSpec dataSpec) throws IOException {
                if (!"rentara-secure".equals(dataSpec.uri.getScheme())) {
                    return upstream.open(dataSpec);
                }
                throw new IOException("DTV1 sources are not built yet");
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return upstream.read(buffer, offset, length);
            }

            @Override
            public Uri getUri() {
                return upstream.getUri();
            }

            @Override
            public void close() throws IOException {
                upstream.close();
            }
        };
    }
}
