// Stand-in for media3's AudioRendererEventListener.EventDispatcher (under a made-up name): events
// are posted to handler and run on listener; with no handler they are dropped.
package unnamed;

import android.os.Handler;

public final class ProcessHolder {
    public final Handler handler;
    public final Listener listener;

    public ProcessHolder(Handler handler, Listener listener) {
        this.handler = handler;
        // Media3 instead throws when a listener comes without a handler.
        this.listener = handler == null ? null : listener;
    }

    /** Stand-in for media3's AudioRendererEventListener: does nothing unless overridden. */
    public interface Listener {
        default void onAudioSessionIdChanged(int audioSessionId) {}

        default void onSkipSilenceEnabledChanged(boolean enabled) {}

        default void onAudioTrackInitialized(Empty config) {}

        default void onAudioTrackReleased(Empty config) {}

        default void onAudioSinkError(Exception error) {}

        default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {}

        default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}
    }
}
