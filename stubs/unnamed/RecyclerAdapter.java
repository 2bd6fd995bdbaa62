// Stand-in for AndroidX's RecyclerView.Adapter (under a made-up name).
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(ViewHolder viewHolder, int position);

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);
}
