// Stand-in for AppCompat's AppCompatSeekBarHelper (under a made-up name): reads the tick mark
// drawable and draws it at every step of the bar.
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    /**
     * AppCompat's helper also reads the thumb and the tick mark's tint and tint mode, and sets the
     * drawable's layout direction; this stub reads only the tick mark drawable.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.tickMark}, defStyleAttr, 0);
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        if (drawable != null) {
            drawable.setCallback(view);
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
        }
        tickMark = drawable;
        view.invalidate();
    }

    public void drawTickMarks(Canvas canvas) {
        int max = view.getMax();
        if (tickMark == null || max <= 1) {
            return;
        }
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) max;
        int save = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= max; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(save);
    }
}
