// Stand-in for media3's SimpleDecoder (under a made-up name): takes output buffers back.
package unnamed;

public interface BufferCodec {
    void releaseOutputBuffer(OutputBufferBase buffer);
}
