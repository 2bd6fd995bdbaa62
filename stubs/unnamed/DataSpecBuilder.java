// Stand-in for media3's DataSpec.Builder (under a made-up name).
package unnamed;

import android.net.Uri;

public final class DataSpecBuilder {
    public Uri uri;
    public long position;
    public long length;

    public DataSpec build() {
        return new DataSpec(uri, position, length);
    }
}
