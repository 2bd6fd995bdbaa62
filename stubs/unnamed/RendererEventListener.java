// Stand-in for media3's AnalyticsListener (under a made-up name): the renderer callbacks the app takes.
package unnamed;

public interface RendererEventListener {
    default void onVideoInputFormatChanged(RendererHandle handle, Format format) {}

    default void onAudioInputFormatChanged(RendererHandle handle, Format format) {}

    default void onVideoDecoderInitialized(RendererHandle handle, String decoderName, long initMs) {}

    default void onAudioDecoderInitialized(RendererHandle handle, String decoderName, long initMs) {}

    default void onVideoDecoderReleased(RendererHandle handle, String decoderName) {}

    default void onVideoCodecError(RendererHandle handle, Exception error) {}

    default void onAudioCodecError(RendererHandle handle, Exception error) {}

    default void onAudioSinkUnderrun(RendererHandle handle, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    default void onAudioSinkError(RendererHandle handle, Exception error) {}
}
