// Stand-in for AndroidX's CoordinatorLayout (the library is outside code): the insets it last
// applied and whether it draws a status-bar background; children are laid out as a FrameLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
