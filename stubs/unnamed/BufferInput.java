// Stand-in for media3's MetadataInputBuffer as the decoder reads it (under a made-up name): the
// bytes to decode.
package unnamed;

import java.nio.ByteBuffer;

public class BufferInput {
    public ByteBuffer buffer;
}
