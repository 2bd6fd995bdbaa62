/*
 * Output buffer that keeps a reference to its codec, so release hands it back through that codec's
 * releaseOutputBuffer.
 */
package unnamed;

public final class CodecOutputBuffer extends OutputBufferBase {
   public final BufferCodec codec;

   public CodecOutputBuffer(BufferCodec codec) {
      this.codec = codec;
   }

   @Override
   public final void release() {
      this.codec.releaseOutputBuffer(this);
   }
}
