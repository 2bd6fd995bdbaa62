// Stand-in for media3's BitmapLoader (under a made-up name): loads a bitmap from a URI, from
// media metadata (null when it has none) or from encoded bytes, as a future result.
package unnamed;

import android.net.Uri;

public interface Resolver {
    PendingResult resolveUri(Uri uri);

    PendingResult resolveSource(MediaInfo metadata);

    PendingResult resolveBytes(byte[] data);
}
