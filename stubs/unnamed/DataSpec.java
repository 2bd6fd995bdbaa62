// Stand-in for media3's DataSpec (under a made-up name).
package unnamed;

import android.net.Uri;

/**
 * Unlike media3's DataSpec, only the uri, position and length are kept, so toBuilder copies
 * nothing else.
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri) {
        this(uri, 0, -1);
    }

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    public DataSpecBuilder toBuilder() {
        DataSpecBuilder builder = new DataSpecBuilder();
        builder.uri = uri;
        builder.position = position;
        builder.length = length;
        return builder;
    }
}
