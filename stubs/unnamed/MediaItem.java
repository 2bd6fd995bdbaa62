// Stand-in for media3's MediaItem (under a made-up name).
package unnamed;

public final class MediaItem {
    public final String mediaId;
    public final ConfigHolder clippingConfiguration;
    public final RequestConfig localConfiguration;
    public final LiveConfigHolder liveConfiguration;
    public final Metadata mediaMetadata;
    public final PlaybackPolicy requestMetadata;

    /**
     * Public here and fills every field exactly as given, while media3 keeps this constructor
     * private behind MediaItem.Builder.
     */
    public MediaItem(String mediaId, ConfigHolder clippingConfiguration, RequestConfig localConfiguration,
            LiveConfigHolder liveConfiguration, Metadata mediaMetadata, PlaybackPolicy requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
