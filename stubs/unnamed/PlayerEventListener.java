// Stand-in for media3's Player.Listener (under a made-up name): every callback does nothing unless
// overridden (the media-notification callbacks and the video player's).
package unnamed;

import java.util.List;

public interface PlayerEventListener {
    default void onTrackLoaded(Object track) {}

    default void onTrackPrepared(Object track) {}

    default void onPositionChanged(long position, boolean playing) {}

    default void onPositionUpdated(long position) {}

    default void onQueueChanged(List queue, boolean playing) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onQueueReset(List queue) {}

    default void onShuffleModeChanged(boolean shuffleMode) {}

    default void onSpeedChanged(float speed) {}

    default void onSpeedApplied(float speed) {}

    default void onTracksChanged(Tracks tracks) {}

    default void onRenderedFirstFrame() {}

    default void onVideoSizeChanged(VideoSize videoSize) {}

    default void onPlayerError(DeliveryException error) {}

    /**
     * Takes reason first, then playWhenReady; media3's Player.Listener takes them the other way
     * round.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}

    default void onPlaybackStateChanged(int state) {}

    default void onCues(CueGroup cueGroup) {}

    default void onItems(List items) {}

    default void onFlagChanged(boolean flag) {}

    default void onFlagUpdated(boolean flag) {}
}
