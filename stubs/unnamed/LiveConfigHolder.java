// Stand-in for media3's MediaItem.LiveConfiguration (under a made-up name).
package unnamed;

/**
 * Unlike media3's LiveConfiguration, no minimum or maximum live offset is kept.
 */
public final class LiveConfigHolder {
    public final long targetOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveConfigHolder(LiveBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }

    public LiveBuilder build() {
        LiveBuilder builder = new LiveBuilder();
        builder.targetOffsetMs = targetOffsetMs;
        builder.minPlaybackSpeed = minPlaybackSpeed;
        builder.maxPlaybackSpeed = maxPlaybackSpeed;
        return builder;
    }
}
