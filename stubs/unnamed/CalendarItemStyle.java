// Stand-in for Material's CalendarItemStyle: the colours one calendar item is drawn with.
package unnamed;

import android.content.res.ColorStateList;
import android.widget.TextView;

public final class CalendarItemStyle {
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;

    public CalendarItemStyle(ColorStateList textColor, ColorStateList backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Only colours are set here; Material also builds a stroked, shaped background.
     */
    public void styleItem(TextView item) {
        item.setTextColor(textColor);
        item.setBackgroundTintList(backgroundColor);
    }
}
