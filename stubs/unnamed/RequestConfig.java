// Stand-in for media3's MediaItem.LocalConfiguration (under a made-up name).
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Unlike media3's LocalConfiguration, this stub has no tag field and types adsConfiguration as
 * plain Object.
 */
public final class RequestConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfiguration;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    /** The side-loaded subtitles (SubtitleConfig). */
    public final ImmutableList subtitleConfigurations;
    public final long imageDurationMs;

    public RequestConfig(Uri uri, String mimeType, DrmConfig drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, ImmutableList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
