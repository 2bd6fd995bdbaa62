// Stand-in for media3's DecoderInputBuffer (under a made-up name): the buffer flags of a sample
// (1 key frame, 4 end of stream, 0x10000000 supplemental data) and its time.
package unnamed;

public class DecoderInputBuffer {
    public int flags;
    public long timeUs;

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final boolean isKeyFrame() {
        return (flags & 1) != 0;
    }

    public final boolean hasSupplementalData() {
        return (flags & 0x10000000) != 0;
    }

    public void clear() {
        flags = 0;
    }
}
