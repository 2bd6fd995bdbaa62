/*
 * Declares reading, peeking and skipping over a byte input that tracks both a position and a
 * separate peek position, plus its total length. The Optional reads and the boolean skipFully take
 * an allowEndOfInput flag and report success as a boolean.
 */
package unnamed;

public interface ExtractorInput extends DataReader {
    void advancePeekPosition(int length);

    void appendPeekedBytes(byte[] buffer, int offset, int length);

    long getLength();

    long getPeekPosition();

    long getPosition();

    int peek(byte[] buffer, int offset, int length);

    boolean peekOptionalFully(int offset, int length, boolean allowEndOfInput, byte[] buffer);

    boolean readOptionalFully(int offset, int length, boolean allowEndOfInput, byte[] buffer);

    void readFully(byte[] buffer, int offset, int length);

    void resetPeekPosition();

    int skip(int length);

    boolean skipFully(int length, boolean allowEndOfInput);

    void skipFully(int length);
}
