// Stand-in for media3's ParsableBitArray (under a made-up name).
package unnamed;

public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] data, int byteOffset, int bitOffset) {
        this.data = data;
        this.byteOffset = byteOffset;
        this.bitOffset = bitOffset;
    }
}
