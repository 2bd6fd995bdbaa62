package unnamed;

/** Reads little-endian values at absolute offsets of a byte array (DEX files are little-endian). */
public final class BinaryReader {
    public final byte[] data;

    public BinaryReader(byte[] data) {
        this.data = data;
    }

    public int readInt(int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16
                | (data[offset + 3] & 0xff) << 24;
    }
}
