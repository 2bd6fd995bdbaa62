// Stand-in for media3's MediaItem.ClippingConfiguration (under a made-up name).
package unnamed;

public final class ConfigHolder {
    public final long startPositionMs;
    public final long endPositionMs;

    public ConfigHolder(ConfigBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
