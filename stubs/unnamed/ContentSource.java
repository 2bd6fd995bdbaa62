// Stand-in for AndroidX's ContentInfoCompat.Compat (under a made-up name): the clip, source and
// flags of received content.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentSource {
    ClipData getClip();

    int getSource();

    int getFlags();

    ContentInfo getContentInfo();
}
