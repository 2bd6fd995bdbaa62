// Stand-in for media3's CryptoInfo (under a made-up name): holds the platform MediaCodec.CryptoInfo.
package unnamed;

import android.media.MediaCodec;

public final class CryptoBuffer {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
