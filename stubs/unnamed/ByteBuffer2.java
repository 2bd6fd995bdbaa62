// Stand-in for media3's ParsableByteArray (under a made-up name): big-endian reads over data
// between position and limit.
package unnamed;

public final class ByteBuffer2 {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBuffer2(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Makes the buffer limit bytes long, reusing data when it is large enough. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position=" + position + ", limit=" + limit);
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit=" + limit);
        }
        this.limit = limit;
    }

    public void skip(int length) {
        setPosition(position + length);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /**
     * No sign extension, unlike media3's readInt24: 0xFFFFFF gives 16777215 here, -1 there.
     */
    public int readInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | readInt24();
    }

    /** Reads a synchsafe integer: four bytes of seven bits each. */
    public int readSize() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7)
                | readUnsignedByte();
    }
}
