/*
 * Backs ExtractorInput with a fixed byte array for tests, keeping a read position and a separate
 * peek position. Every read or skip sets the peek position back to the read position. Running past
 * the end makes read return -1, while the fully, peek and skip forms throw EOFException.
 */
package unnamed;

import java.io.EOFException;

/** ExtractorInput over bytes a test makes; running past the end throws EOFException. */
final class ByteInput implements ExtractorInput {
    final byte[] data;
    long position;
    long peekPosition;

    ByteInput(byte[] data, long position) {
        this.data = data;
        this.position = position;
        this.peekPosition = position;
    }

    /**
     * Throws EOFException when end passes data.length. For example, with 10 bytes, readFully of 3
     * at position 8 needs end 11 and throws.
     */
    private void need(long end) {
        if (end > data.length) {
            ByteInput.<RuntimeException>sneaky(new EOFException());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override public int read(byte[] buffer, int offset, int length) {
        // Copies at most what remains: with 10 bytes at position 8, asking for 5 copies 2 and
        // moves to 10. The next call finds nothing left and returns -1.
        int n = (int) Math.min(length, data.length - position);
        if (n <= 0) return -1;
        System.arraycopy(data, (int) position, buffer, offset, n);
        position += n;
        peekPosition = position;
        return n;
    }

    @Override public void advancePeekPosition(int length) { need(peekPosition + length); peekPosition += length; }

    @Override public void appendPeekedBytes(byte[] buffer, int offset, int length) {
        need(peekPosition + length);
        System.arraycopy(data, (int) peekPosition, buffer, offset, length);
        peekPosition += length;
    }

    @Override public long getLength() { return data.length; }
    @Override public long getPeekPosition() { return peekPosition; }
    @Override public long getPosition() { return position; }
    @Override public int peek(byte[] buffer, int offset, int length) { appendPeekedBytes(buffer, offset, length); return length; }
    /**
     * Here and in readOptionalFully, allowEndOfInput is not consulted; running short throws rather
     * than returning false.
     */
    @Override public boolean peekOptionalFully(int offset, int length, boolean allowEndOfInput, byte[] buffer) { appendPeekedBytes(buffer, offset, length); return true; }
    @Override public boolean readOptionalFully(int offset, int length, boolean allowEndOfInput, byte[] buffer) { readFully(buffer, offset, length); return true; }

    @Override public void readFully(byte[] buffer, int offset, int length) {
        need(position + length);
        System.arraycopy(data, (int) position, buffer, offset, length);
        position += length;
        peekPosition = position;
    }

    @Override public void resetPeekPosition() { peekPosition = position; }
    @Override public int skip(int length) { skipFully(length); return length; }
    @Override public boolean skipFully(int length, boolean allowEndOfInput) { skipFully(length); return true; }
    @Override public void skipFully(int length) { need(position + length); position += length; peekPosition = position; }
}
