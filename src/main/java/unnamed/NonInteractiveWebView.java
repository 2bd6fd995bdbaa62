package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// Passes touch and click input to the WebView but always reports it as unhandled.
public final class NonInteractiveWebView extends WebView {
    public NonInteractiveWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public final boolean performClick() {
        // Runs the normal click handling, yet reports the click as unconsumed.
        super.performClick();
        return false;
    }
}
