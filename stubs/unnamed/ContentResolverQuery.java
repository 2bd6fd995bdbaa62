// Stand-in for a two-column settings lookup of the libraries (under a made-up name): the resolver
// and uri that are queried for key and value.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentResolverQuery {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public ContentResolverQuery(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
