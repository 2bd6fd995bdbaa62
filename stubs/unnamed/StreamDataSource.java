// Stand-in for media3's FileDataSource / ContentDataSource (under a made-up name): reads an InputStream.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class StreamDataSource implements DataSource {
    public final Context context;
    public Uri uri;
    public InputStream in;

    public StreamDataSource(Context context) {
        this.context = context;
    }

    /** Opens the stream for uri: a plain path, file:, content: or android.resource:. */
    public InputStream openStream(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return new FileInputStream(uri.getPath());
        }
        if (scheme.equals("asset")) {
            return context.getAssets().open(uri.getPath().substring(1));
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return stream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        in = openStream(uri);
        long skipped = 0;
        while (skipped < dataSpec.position) {
            long n = in.skip(dataSpec.position - skipped);
            if (n <= 0) {
                throw new EOFException();
            }
            skipped += n;
        }
        // Returns the requested length unchanged, even when unset; media3's sources return the
        // bytes left, working them out when the length is unset.
        return dataSpec.length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Reads past the requested length, unlike media3, which stops there.
        return in.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            in.close();
            in = null;
        }
    }
}
