// Stand-in for AndroidX's CoordinatorLayout.LayoutParams (under a made-up name): the child's
// behavior.
package unnamed;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
