// Stand-in for media3's Player.Listener (under a made-up name): the callbacks the app takes.
package unnamed;

import java.util.List;

public interface PlayerEventListener {
    default void onTracksChanged(Tracks tracks) {}

    default void onRenderedFirstFrame() {}

    default void onVideoSizeChanged(VideoSize videoSize) {}

    default void onPlayerError(DeliveryException error) {}

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}

    default void onPlaybackStateChanged(int state) {}

    default void onCues(CueGroup cueGroup) {}

    default void onItems(List items) {}

    default void onFlagChanged(boolean flag) {}

    default void onFlagUpdated(boolean flag) {}
}
