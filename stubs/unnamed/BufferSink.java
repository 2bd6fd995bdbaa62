// Stand-in for media3's MediaCodecBufferEnqueuer (under a made-up name): queues input buffers and
// parameters to a MediaCodec.
package unnamed;

import android.os.Bundle;

public interface BufferSink {
    void start();

    void flush();

    void shutdown();

    void release();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoBuffer info, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);
}
