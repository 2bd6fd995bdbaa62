// Stand-in for media3's MediaCodecInfo (under a made-up name): one decoder.
package unnamed;

public final class DecoderInfo {
    public final String name;
    public final String mimeType;

    public DecoderInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}
