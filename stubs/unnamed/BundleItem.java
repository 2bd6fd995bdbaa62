// Stand-in for media3's text Cue (under a made-up name): an immutable caption cue. Float
// -3.4028235E38f and Integer.MIN_VALUE mean unset.
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class BundleItem {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineAnchor;
    public final int lineType;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;
    public final int zIndex;

    /**
     * Unlike media3's Cue, which requires exactly one of text and bitmap to be set, this stub
     * takes both, neither or either without a check.
     */
    public BundleItem(CharSequence text, Layout.Alignment textAlignment,
            Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineAnchor,
            int lineType, float position, int positionAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, int zIndex) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineAnchor = lineAnchor;
        this.lineType = lineType;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.zIndex = zIndex;
    }
}
