// Stand-in for media3's DecoderOutputBuffer (under a made-up name): a decoder output buffer that is
// handed back with release().
package unnamed;

public abstract class OutputBufferBase {
    public long timeUs;

    public abstract void release();
}
