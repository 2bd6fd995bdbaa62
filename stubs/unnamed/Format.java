// Stand-in for media3's Format (under a made-up name): what is known of one track.
package unnamed;

import java.util.Collections;
import java.util.List;

public class Format {
    public String id;
    public String label;
    public String language;
    public String sampleMimeType;
    public String containerMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int bitrate = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public List<byte[]> initializationData = Collections.emptyList();
    public ColorInfo colorInfo;
}
