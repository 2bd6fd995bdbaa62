// Stand-in for media3's MediaCodecSelector (under a made-up name).
package unnamed;

import java.util.List;

public interface DecoderSelector {
    List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException;
}
