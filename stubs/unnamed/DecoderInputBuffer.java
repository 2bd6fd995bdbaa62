// Stand-in for media3's DecoderInputBuffer (under a made-up name): the buffer flags of a sample
// (4 is end of stream).
package unnamed;

public class DecoderInputBuffer {
    public int flags;

    public final void setFlags(int flags) {
        this.flags = flags;
    }
}
