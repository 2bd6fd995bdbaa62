// Stand-in for media3's MediaItem.SubtitleConfiguration (under a made-up name): one side-loaded subtitle.
package unnamed;

import android.net.Uri;

public final class SubtitleConfig {
    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final String label;
    public final String id;

    public SubtitleConfig(Uri uri, String mimeType, String language, String label, String id) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.language = language;
        this.label = label;
        this.id = id;
    }
}
