// Stand-in for Material's YearGridAdapter.ViewHolder (under a made-up name): one year's text.
package unnamed;

import android.widget.TextView;

public final class YearViewHolder extends ViewHolder {
    public final TextView text;

    public YearViewHolder(TextView text) {
        super(text);
        this.text = text;
    }
}
