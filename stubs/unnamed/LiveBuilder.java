// Stand-in for media3's MediaItem.LiveConfiguration.Builder (under a made-up name).
package unnamed;

public final class LiveBuilder {
    public long targetOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38f;
    public float maxPlaybackSpeed = -3.4028235E38f;
}
