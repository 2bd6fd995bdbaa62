package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;

/**
 * Resolves the data sources of an encrypted local source: rentara-secure:///media opens the DTV1
 * file at the source's path with Dtv1Helper.openDtv1File and serves its plaintext chunk by chunk
 * through DtvFileReader; any other URI (side-loaded subtitles) goes to the upstream.
 */
public final class CallbackResolver {
    public final EncryptedSource source;

    public CallbackResolver(EncryptedSource source) {
        this.source = source;
    }

    public DataSource resolve(DataSource upstream) {
        return new DataSource() {
            DtvFileReader reader;
            Uri uri;
            long position;
            long remaining;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                // Only this scheme is decrypted. The file always comes from source.path, whatever
                // the URI's path.
                if (!"rentara-secure".equals(dataSpec.uri.getScheme())) {
                    return upstream.open(dataSpec);
                }
                uri = dataSpec.uri;
                reader = Dtv1Helper.openDtv1File(new File(source.path), source.key, source.formatVersion);
                long length = reader.fileLength;
                // A position equal to the length is allowed and yields 0 bytes. A position past it
                // closes the reader before throwing.
                if (dataSpec.position > length) {
                    close();
                    throw new EOFException("position " + dataSpec.position + " past " + length);
                }
                position = dataSpec.position;
                // For example, length 10,000, position 4,000 and a requested 8,000 give 6,000. A
                // length of -1 means read to the end.
                remaining = dataSpec.length == -1 ? length - position : Math.min(dataSpec.length, length - position);
                return remaining;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                // reader is null when open went upstream.
                if (reader == null) {
                    return upstream.read(buffer, offset, length);
                }
                if (remaining == 0) {
                    return -1;
                }
                int chunkSize = reader.header.chunkSize;
                // For example, with chunkSize 65,536, position 70,000 is chunk 1 at offset 4,464.
                // A read never crosses a chunk end; the caller reads again.
                byte[] chunk = reader.readChunk(position / chunkSize);
                int from = (int) (position % chunkSize);
                int n = (int) Math.min(Math.min(length, chunk.length - from), remaining);
                System.arraycopy(chunk, from, buffer, offset, n);
                position += n;
                remaining -= n;
                return n;
            }

            @Override
            public Uri getUri() {
                return reader != null ? uri : upstream.getUri();
            }

            @Override
            public void close() throws IOException {
                // Cleared before closing, so a close that throws still leaves no reader in use.
                DtvFileReader open = reader;
                reader = null;
                if (open != null) {
                    open.close();
                } else {
                    upstream.close();
                }
            }
        };
    }
}
