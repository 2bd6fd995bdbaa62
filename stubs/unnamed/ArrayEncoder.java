// Stand-in for protobuf's CodedOutputStream.ArrayEncoder (under a made-up name): writes into a
// fixed array and keeps the position reached.
package unnamed;

public final class ArrayEncoder {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayEncoder(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
    }
}
