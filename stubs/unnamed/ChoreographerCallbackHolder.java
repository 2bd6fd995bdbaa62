// Stand-in for media3's AudioSink.Listener (under a made-up name): what the audio sink reports to
// its renderer.
package unnamed;

public interface ChoreographerCallbackHolder {
    void isEnabled();

    void onTrimMemory(int audioSessionId);

    void onEnabledChanged(boolean skipSilenceEnabled);

    void notifyEmpty(Empty audioTrackConfig);

    void notifyFailure(Empty audioTrackConfig);

    void onError(Exception error);

    void onTimeout(long playoutStartSystemTimeMs);

    void onProgress(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onDirty();

    void onRendererCapabilitiesChanged();

    void onWakeupRelease();

    void requestWakeup();
}
