// Stand-in for AndroidX's CoordinatorLayout.LayoutParams (under a made-up name): the child's
// behavior.
package unnamed;

import android.widget.FrameLayout;

public class CoordinatorParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
