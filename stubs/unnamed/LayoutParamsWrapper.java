// Stand-in for RecyclerView's LayoutParams (under a made-up name): margins and the item
// decoration insets.
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParamsWrapper extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParamsWrapper(int width, int height) {
        super(width, height);
    }
}
