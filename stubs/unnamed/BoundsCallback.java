// Stand-in for RecyclerView's ViewBoundsCheck.Callback (under a made-up name): the children and
// the vertical bounds a layout checks views against.
package unnamed;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    int getScrollRange();

    int getViewTopInset(View view);

    int getViewBottomInset(View view);
}
