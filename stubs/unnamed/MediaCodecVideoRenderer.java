// Stand-in for media3's MediaCodecVideoRenderer. The engine decodes
// nothing, so no codec is made here: this keeps the codec handed in, the renderer state and the
// surface, releases output buffers when asked, and builds the codec's MediaFormat.
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

public class MediaCodecVideoRenderer {
    public final Context context;
    public final DefaultMediaCodecAdapterFactory codecAdapterFactory;
    public final DecoderSelector codecSelector;
    public final boolean enableDecoderFallback;
    public final Handler eventHandler;
    public final VideoRendererEventListener eventListener;
    public MediaCodecAdapter codec;
    public String codecName;
    public Surface surface;
    public int state;
    // The start time, stream offset and last render time the renderer's stall recovery reaches
    // through reflection.
    public long startPositionUs = -9223372036854775807L;
    public long streamOffsetUs;
    public long lastRenderPositionUs;

    public MediaCodecVideoRenderer(Context context, DefaultMediaCodecAdapterFactory codecAdapterFactory, DecoderSelector codecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener) {
        this.context = context;
        this.codecAdapterFactory = codecAdapterFactory;
        this.codecSelector = codecSelector;
        this.enableDecoderFallback = enableDecoderFallback;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    public final MediaCodecAdapter getCodec() {
        return codec;
    }

    public final int getState() {
        return state;
    }

    public final boolean flushOrReinitializeCodec() {
        if (codec == null) {
            return false;
        }
        codec.flush();
        return true;
    }

    public final void releaseCodec() {
        MediaCodecAdapter released = codec;
        codec = null;
        if (released != null) {
            released.release();
            onCodecReleased(codecName);
        }
    }

    /** A step the base takes on start; with no engine there is nothing to do. */
    public final void e() {
    }

    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        return 10000L;
    }

    /**
     * Only the video output message (type 1) is taken here; media3's renderer also handles scaling
     * mode, change frame rate strategy and other messages.
     */
    public void handleMessage(int type, Object message) throws ExoPlaybackException {
        if (type == 1) {
            surface = (Surface) message;
        }
    }

    /**
     * Only size, frame rate, operating rate and tunneling go into the format here; media3 also
     * sets the maximum size, input size, priority and codec data.
     */
    public MediaFormat getMediaFormat(Format format, String codecMimeType, CodecMaxValues codecMaxValues, float codecOperatingRate, boolean deviceNeedsNoPostProcessWorkaround, int tunnelingAudioSessionId) {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(codecMimeType, format.width, format.height);
        if (format.frameRate > 0) {
            mediaFormat.setFloat("frame-rate", format.frameRate);
        }
        if (codecOperatingRate > 0) {
            mediaFormat.setFloat("operating-rate", codecOperatingRate);
        }
        if (tunnelingAudioSessionId != 0) {
            mediaFormat.setFeatureEnabled("tunneled-playback", true);
            mediaFormat.setInteger("audio-session-id", tunnelingAudioSessionId);
        }
        return mediaFormat;
    }

    /** Nothing is decoded, so the base never holds a frame ready. */
    public boolean isReady() {
        return false;
    }

    public void onCodecError(Exception codecError) {
    }

    public void onCodecInitialized(String name, MediaCodecAdapter.Configuration configuration, long initializedTimestampMs, long initializationDurationMs) {
        codecName = name;
    }

    public void onCodecReleased(String name) {
    }

    public void onDisabled() {
        state = 0;
    }

    public void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
    }

    public void onQueueInputBuffer(DecoderInputBuffer buffer) {
    }

    public void onStarted() {
        state = 2;
    }

    /** Releases an output buffer to the surface at releaseTimeNs. */
    public void renderOutputBuffer(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
        codec.releaseOutputBuffer(releaseTimeNs, index);
    }

    /** The base releases each output buffer as it comes. */
    public boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodecAdapter codec, java.nio.ByteBuffer buffer, int bufferIndex, int bufferFlags, int sampleCount, long bufferPresentationTimeUs, boolean isDecodeOnly, boolean isLastBuffer, Format format) throws ExoPlaybackException {
        if (codec == null) {
            return false;
        }
        renderOutputBuffer(codec, bufferIndex, bufferPresentationTimeUs, System.nanoTime());
        return true;
    }

    /** Whether a late output buffer (earlyUs below minus one 30 ms frame) is dropped. */
    public boolean shouldDropOutputBuffer(long earlyUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        return earlyUs < -30000 && !isLastBuffer;
    }

    /** Whether a very late output buffer (over 500 ms) drops everything up to the next key frame. */
    public boolean shouldDropBuffersToKeyframe(long earlyUs, long elapsedRealtimeUs, boolean isLastBuffer) {
        return earlyUs < -500000 && !isLastBuffer;
    }

    public void render(long positionUs, long elapsedRealtimeUs) {
    }

    public boolean shouldDiscardDecoderInputBuffer(DecoderInputBuffer buffer) {
        return false;
    }

    /** Only travels to the MediaFormat builder. */
    public static final class CodecMaxValues {
    }
}
