// Stand-in for media3's MediaCodecUtil.getCodecProfileAndLevel (under a made-up name), for avc1 codec strings.
package unnamed;

import android.util.Pair;

public final class ProfileUtil {
    private ProfileUtil() {}

    public static Pair<Integer, Integer> profileAndLevel(Format format) {
        String codecs = format.codecs;
        if (codecs == null || !(codecs.startsWith("avc1.") || codecs.startsWith("avc3.")) || codecs.length() < 11) {
            return null;
        }
        // Gives raw profile and level numbers; media3 maps them to MediaCodecInfo constants.
        return Pair.create(Integer.parseInt(codecs.substring(5, 7), 16), Integer.parseInt(codecs.substring(9, 11), 16));
    }
}
