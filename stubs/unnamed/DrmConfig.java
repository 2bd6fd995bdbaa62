// Stand-in for media3's MediaItem.DrmConfiguration (under a made-up name).
package unnamed;

public final class DrmConfig {
    public final Object scheme;
    public final Object licenseUri;

    public DrmConfig(DrmBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }
}
