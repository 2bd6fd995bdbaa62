// Stand-in for media3's MediaCodecUtil.DecoderQueryException (under a made-up name), with the decoder it concerns.
package unnamed;

public final class DecoderQueryException extends Exception {
    public final DecoderInfo decoderInfo;

    public DecoderQueryException(Throwable cause, DecoderInfo decoderInfo) {
        super("Failed to query underlying media codecs", cause);
        this.decoderInfo = decoderInfo;
    }
}
