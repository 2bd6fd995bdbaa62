// Stand-in for media3's MpegAudioUtil (under a made-up name): the byte length of an MPEG audio
// frame from its 4-byte header, or -1 when the header is not valid.
package unnamed;

public final class FrameHeaders {
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    private static final int[] BITRATE_V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] BITRATE_V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] BITRATE_V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] BITRATE_V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATE_V2 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private FrameHeaders() {}

    public static int frameLength(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return -1;
        }
        int version = (header >>> 19) & 3;
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int rateIndex = (header >>> 10) & 3;
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[rateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        boolean v1 = version == 3;
        if (layer == 3) {
            int bitrate = (v1 ? BITRATE_V1_L1 : BITRATE_V2_L1)[bitrateIndex - 1] * 1000;
            return (12 * bitrate / sampleRate + padding) * 4;
        }
        int bitrate = (v1 ? (layer == 2 ? BITRATE_V1_L2 : BITRATE_V1_L3) : BITRATE_V2)[bitrateIndex - 1] * 1000;
        int samplesPerFrame = v1 ? 1152 : layer == 1 ? 576 : 1152;
        return samplesPerFrame * bitrate / (8 * sampleRate) + padding;
    }
}
