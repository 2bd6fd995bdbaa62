// Stand-in for AndroidX's RecyclerView.Adapter (under a made-up name).
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(gd0 viewHolder, int position);

    public abstract gd0 onCreateViewHolder(ViewGroup parent);
}
