// Stand-in for media3's MediaItem.DrmConfiguration.Builder (under a made-up name).
package unnamed;

public final class DrmBuilder {
    public Object scheme;
    public Object licenseUri;
}
