// Stand-in for media3's MediaItem.ClippingConfiguration (under a made-up name): the clip range taken
// from a builder.
package unnamed;

public class BaseConfig {
    public final long startPositionMs;
    public final long endPositionMs;

    public BaseConfig(ConfigBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
