// Stand-in for media3's MediaSource (under a made-up name), with the members the code calls.
package unnamed;

public interface MediaSource {
    Timeline getInitialTimeline();

    MediaItem getMediaItem();

    boolean isSingleWindow();

    void updateMediaItem(MediaItem mediaItem);
}
