// Stand-in for apksig's DataSink over message digests (under a made-up name).
package unnamed;

import java.nio.ByteBuffer;

public interface DigestSink {
    void updateDigests(byte[] input, int offset, int length);

    void updateDigestsFromBuffer(ByteBuffer input);
}
