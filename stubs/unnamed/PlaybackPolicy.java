// Stand-in for media3's MediaItem.RequestMetadata (under a made-up name).
package unnamed;

public final class PlaybackPolicy {
    public static final PlaybackPolicy DEFAULT = new PlaybackPolicy();
}
