// Stand-in for a device-info library's holder of a ContentResolver (under a made-up name).
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverHolder {
    public ContentResolver resolver;
}
