// Stand-in for media3's MediaCodecAdapter: the calls the video renderer makes on its codec, and the
// Configuration a codec was configured with.
package unnamed;

import android.media.MediaFormat;
import android.os.Bundle;

public interface MediaCodecAdapter {
    /** Releases output buffer index to the surface at releaseTimeNs. */
    void releaseOutputBuffer(long releaseTimeNs, int index);

    /** Releases output buffer index without rendering it. */
    void releaseOutputBuffer(int index);

    /** Sets codec parameters. */
    void setParameters(Bundle params);

    void flush();

    void release();

    /** The MediaFormat a codec was configured with and the track Format. */
    final class Configuration {
        public final MediaFormat mediaFormat;
        public final Format format;

        public Configuration(MediaFormat mediaFormat, Format format) {
            this.mediaFormat = mediaFormat;
            this.format = format;
        }
    }
}
