// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (under a made-up name): an unclipped
// range by default (Long.MIN_VALUE end means the end of the media).
package unnamed;

public final class ConfigBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
