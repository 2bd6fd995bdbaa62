// Stand-in for RecyclerView's LayoutManager (under a made-up name): the children, padding and
// height of the list it lays out.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class AudioSinkWrapper {
    public final ViewGroup list;
    public int height;

    public AudioSinkWrapper(ViewGroup list) {
        this.list = list;
    }

    /**
     * Counts hidden children too; RecyclerView's LayoutManager skips views it has hidden.
     */
    public View getChildAt(int index) {
        return list.getChildAt(index);
    }

    public int getPaddingTop() {
        return list.getPaddingTop();
    }

    public int getPaddingBottom() {
        return list.getPaddingBottom();
    }
}
