/*
 * Static helpers that pass straight through to ViewGroup.suppressLayout and
 * ViewGroup.getChildDrawingOrder, both public on ViewGroup from API level 29.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }

    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }
}
