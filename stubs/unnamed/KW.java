// Stand-in for media3's MediaCodecAdapter (under a made-up name): the calls the video renderer
// makes on its codec.
package unnamed;

import android.os.Bundle;

public interface KW {
    /** Releases output buffer index to the surface at releaseTimeNs. */
    void u(long releaseTimeNs, int index);

    /** Releases output buffer index without rendering it. */
    void g(int index);

    /** Sets codec parameters. */
    void b(Bundle params);

    void flush();

    void release();
}
