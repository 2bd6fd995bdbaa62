// Stand-in for media3's MediaCodecAdapter.Configuration (under a made-up name): the MediaFormat a
// codec was configured with (b) and the track Format (c).
package unnamed;

import android.media.MediaFormat;

public final class IW {
    public final MediaFormat b;
    public final Format c;

    public IW(MediaFormat b, Format c) {
        this.b = b;
        this.c = c;
    }
}
