/*
 * SeekBar that also draws tick marks through a SeekBarHelper. The constructor passes the
 * seekBarStyle theme attribute, checks the theme and lets the helper read the attributes. The
 * overrides keep the helper's tick-mark drawable in step with the view's drawable state, skip its
 * state animations when asked, and draw it after the bar's own drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.rentara.tv_app.R;

public class SeekBarView extends SeekBar {
    public final SeekBarHelper helper;

    public SeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ThemeHelper.checkTheme(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        seekBarHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.view;
        Drawable drawable = seekBarHelper.tickMark;
        // The view is invalidated only when a tick mark exists, is stateful and setState reports a
        // change.
        if (drawable == null || !drawable.isStateful() || !drawable.setState(view.getDrawableState())) {
            return;
        }
        view.invalidateDrawable(drawable);
    }

    @Override // android.widget.AbsSeekBar, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after super.onDraw has drawn the bar.
        this.helper.drawTickMarks(canvas);
    }
}
