// Stand-in for AndroidX's CoordinatorLayout (the library is outside code): the insets it last
// applied and whether it draws a status-bar background, and the children's behaviors; children
// are laid out as a FrameLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** What a child does beside its layout; by default it takes no insets and passes them on. */
    public static class Behavior<V extends View> {
        public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
            return insets;
        }
    }
}
