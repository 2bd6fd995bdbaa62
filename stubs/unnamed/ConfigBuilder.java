// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (under a made-up name).
package unnamed;

public final class ConfigBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
