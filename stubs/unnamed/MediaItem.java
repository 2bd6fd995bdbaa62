// Stand-in for media3's MediaItem (under a made-up name).
package unnamed;

public final class MediaItem {
}
