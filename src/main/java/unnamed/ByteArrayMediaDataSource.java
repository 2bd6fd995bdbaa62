/*
 * Serves an in-memory byte array as a MediaDataSource; the array is the whole source, so its
 * length is the size and close has nothing to release.
 */
package unnamed;

import android.media.MediaDataSource;

public final class ByteArrayMediaDataSource extends MediaDataSource {

    public final byte[] data;

    public ByteArrayMediaDataSource(byte[] data) {
        this.data = data;
    }

    @Override
    public final synchronized void close() {
    }

    @Override
    public final synchronized long getSize() {
        return (long) this.data.length;
    }

    @Override
    public final synchronized int readAt(long position, byte[] buffer, int offset, int size) {
        int bytesToRead;
        Checks.checkNotNull(buffer, "buffer");
        // A position at or past the end reports end of data with -1.
        if (position >= (long) this.data.length) {
            return -1;
        } else {
            long endOffset = position + (long) size;
            // Reads near the end are cut short: with 10 bytes, position 8 and size 5, endOffset is
            // 13, so 5 - 3 = 2 bytes are copied and 2 is returned.
            if (endOffset > (long) this.data.length) {
                bytesToRead = size - ((int) (endOffset - (long) this.data.length));
            } else {
                bytesToRead = size;
            }
            System.arraycopy(this.data, (int) position, buffer, offset, bytesToRead);
            return bytesToRead;
        }
    }
}
