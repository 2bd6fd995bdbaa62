// Stand-in for AndroidX's FontRequestWorker.TypefaceResult (under a made-up name): a typeface, or
// the FontsContract reason code why there is none (0 with a typeface).
package unnamed;

import android.graphics.Typeface;

public final class LoadResult2 {
    public final Typeface typeface;
    public final int result;

    public LoadResult2(int result) {
        this.typeface = null;
        this.result = result;
    }

    public LoadResult2(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
