// Stand-in for the byte reader of the DEX checks (under a made-up name): reads little-endian
// values at byte offsets of the data.
package unnamed;

public final class BinaryReader {
    public final Object data;

    public BinaryReader(byte[] data) {
        this.data = data;
    }

    public int readShort(int offset) {
        byte[] bytes = (byte[]) data;
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8;
    }

    public int readInt(int offset) {
        byte[] bytes = (byte[]) data;
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16
                | bytes[offset + 3] << 24;
    }

    public void checkRange(int offset, int length) throws FailureException {
        if (offset < 0 || length < 0 || offset > ((byte[]) data).length - length) {
            throw new FailureException("range " + offset + "+" + length + " outside " + ((byte[]) data).length);
        }
    }
}
