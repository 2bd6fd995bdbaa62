/*
 * Relays audio and video renderer callbacks to the player object. Most callbacks become a named
 * event map passed to its sendEvent, and a few also record state on the player. Format changes are
 * converted by static helpers on the player, and a failing conversion is replaced by an error map.
 * Decoder initialization stores the decoder name on the player before it sends the event. Audio
 * sink underruns send no event and only update lastPositionMs. Each event map carries a "kind" key
 * ("video", "audio" or "audio_sink"), so one event name can cover several sources.
 */
package unnamed;

import java.util.Map;

public final class AudioVideoEventListener implements RendererEventListener {

    /**
     * The player that receives each event and holds the decoder names and last position that this
     * listener writes.
     */
    public final TextureVideoPlayer plugin;

    public AudioVideoEventListener(TextureVideoPlayer plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onVideoInputFormatChanged(RendererHandle handle, Format format) {
        // A null format fails here, before any conversion is tried.
        Checks.requireNotNull(format, "format");

        Object payload;
        // Any Throwable from the conversion is wrapped as a failure value, so the check below
        // treats thrown and returned failures the same way.
        try {
            payload = TextureVideoPlayer.videoFormatInfo(this.plugin, format);
        } catch (Throwable t) {
            payload = ResultFactory.failure(t);
        }
        // On failure, report the error message instead of the format details.
        Throwable err = ResultInspector.exceptionOf(payload);
        if (err != null) {
            // A null message falls back to "err", so the error map always holds a non-null error
            // string.
            String message = err.getMessage();
            payload = MapUtils.mapOf(
                    new ObjectPair("kind", "video"),
                    new ObjectPair("error", message == null ? "err" : message)
            );
        }
        this.plugin.sendEvent("inputFormat", (Map) payload);
    }

    @Override
    public void onAudioInputFormatChanged(RendererHandle handle, Format format) {
        Checks.requireNotNull(format, "format");

        Object payload;
        try {
            // Same flow as the video handler, except that errors are tagged with kind "audio".
            payload = TextureVideoPlayer.audioFormatInfo(this.plugin, format);
        } catch (Throwable t) {
            payload = ResultFactory.failure(t);
        }
        // On failure, report the error message instead of the format details.
        Throwable err = ResultInspector.exceptionOf(payload);
        if (err != null) {
            String message = err.getMessage();
            payload = MapUtils.mapOf(
                    new ObjectPair("kind", "audio"),
                    new ObjectPair("error", message == null ? "err" : message)
            );
        }
        this.plugin.sendEvent("inputFormat", (Map) payload);
    }

    @Override
    public void onVideoDecoderInitialized(RendererHandle handle, String decoderName,
            long initMs) {
        Checks.requireNotNull(decoderName, "decoderName");
        // Kept on the player so other code can read the active video decoder name; the same name
        // also goes out in the event.
        this.plugin.videoDecoderName = decoderName;
        this.plugin.sendEvent("decoderInit",
                MapUtils.mapOf(
                        new ObjectPair("kind", "video"),
                        new ObjectPair("name", decoderName),
                        new ObjectPair("initMs", initMs)
                ));
    }

    @Override
    public void onAudioDecoderInitialized(RendererHandle handle, String decoderName,
            long initMs) {
        Checks.requireNotNull(decoderName, "decoderName");
        // Same as the video case, but the name is written to the audio field.
        this.plugin.audioDecoderName = decoderName;
        this.plugin.sendEvent("decoderInit",
                MapUtils.mapOf(
                        new ObjectPair("kind", "audio"),
                        new ObjectPair("name", decoderName),
                        new ObjectPair("initMs", initMs)
                ));
    }

    @Override
    public void onVideoDecoderReleased(RendererHandle handle, String decoderName) {
        // The release is reported without clearing plugin.videoDecoderName, so the stored name
        // stays set after release.
        Checks.requireNotNull(decoderName, "decoderName");
        this.plugin.sendEvent("decoderReleased",
                MapUtils.mapOf(
                        new ObjectPair("kind", "video"),
                        new ObjectPair("name", decoderName)
                ));
    }

    @Override
    public void onVideoCodecError(RendererHandle handle, Exception videoCodecError) {
        Checks.requireNotNull(videoCodecError, "videoCodecError");
        // The error text comes from the player's describeException rather than getMessage, as it
        // does in the format handlers.
        this.plugin.sendEvent("codecError",
                MapUtils.mapOf(
                        new ObjectPair("kind", "video"),
                        new ObjectPair("error",
                                TextureVideoPlayer.describeException(this.plugin, videoCodecError))
                ));
    }

    @Override
    public void onAudioCodecError(RendererHandle handle, Exception audioCodecError) {
        Checks.requireNotNull(audioCodecError, "audioCodecError");
        this.plugin.sendEvent("codecError",
                MapUtils.mapOf(
                        new ObjectPair("kind", "audio"),
                        new ObjectPair("error",
                                TextureVideoPlayer.describeException(this.plugin, audioCodecError))
                ));
    }

    @Override
    public void onAudioSinkUnderrun(RendererHandle handle, int bufferSize, long bufferPositionMs,
            long elapsedMs) {
        // Only elapsedMs is stored, as the player's last position; bufferSize and bufferPositionMs
        // are ignored and no event is sent.
        this.plugin.lastPositionMs = elapsedMs;
    }

    @Override
    public void onAudioSinkError(RendererHandle handle, Exception audioSinkError) {
        // Sink errors go out under the same "codecError" event as codec errors and are told apart
        // by kind "audio_sink"; unlike the codec handlers, there is no null check first.
        this.plugin.sendEvent("codecError",
                MapUtils.mapOf(
                        new ObjectPair("kind", "audio_sink"),
                        new ObjectPair("error",
                                TextureVideoPlayer.describeException(this.plugin, audioSinkError))
                ));

        // Forward to the registered error reporter, if any; its failures are ignored.
        ErrorReporter reporter = ErrorReporting.reporter;
        // The reporter is read once into a local, so the null check and the call use the same
        // value.
        if (reporter != null) {
            try {
                reporter.report(audioSinkError);
            } catch (Throwable ignored) {
            }
        }
    }

}
