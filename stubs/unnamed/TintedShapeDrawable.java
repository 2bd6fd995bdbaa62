// Stand-in for Material's MaterialShapeDrawable (under a made-up name): fills its bounds with the
// state's tint for the current drawable state, at the state's alpha.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class TintedShapeDrawable extends Drawable {
    public final TintedDrawableState state;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean pathDirty;
    public boolean strokePathDirty;

    public TintedShapeDrawable(TintedDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        pathDirty = false;
        strokePathDirty = false;
        if (state.tint == null) {
            return;
        }
        fillPaint.setColor(state.tint.getColorForState(getState(), state.tint.getDefaultColor()));
        fillPaint.setAlpha(fillPaint.getAlpha() * state.alpha / 255);
        // Fills a plain rectangle; MaterialShapeDrawable draws its shape path, with corners,
        // stroke and shadow.
        canvas.drawRect(getBounds(), fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    /** Redraws after a state change (invalidateSelfIgnoreShape). */
    public void invalidateState() {
        invalidateSelf();
    }
}
