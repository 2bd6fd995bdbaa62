// Stand-in for media3's MediaCodecUtil (under a made-up name): decoders of the device, read from MediaCodecList.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class DecoderQuery {
    private DecoderQuery() {}

    /**
     * secure and tunneling are ignored; media3 filters decoders by both.
     */
    public static List<DecoderInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        ArrayList<DecoderInfo> out = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        out.add(new DecoderInfo(info.getName(), mimeType));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e, null);
        }
        return out;
    }

    /** The mime type a Dolby Vision stream can fall back to, else null. */
    public static String alternateMime(Format format) {
        if (!"video/dolby-vision".equals(format.sampleMimeType)) {
            return null;
        }
        String codecs = format.codecs == null ? "" : format.codecs;
        return codecs.startsWith("dvav") || codecs.startsWith("dva1") ? "video/avc" : "video/hevc";
    }
}
