// Stand-in for media3's MediaCodecRenderer.DecoderInitializationException (under a made-up name).
package unnamed;

public final class DecoderInitException extends Exception {
    public final DecoderInfo decoderInfo;

    public DecoderInitException(String message, Throwable cause, DecoderInfo decoderInfo) {
        super(message, cause);
        this.decoderInfo = decoderInfo;
    }
}
