// Stand-in for AndroidX's RecyclerView.ViewHolder (under a made-up name): holds one item view.
package unnamed;

import android.view.View;

public class gd0 {
    public final View itemView;

    public gd0(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
