// Stand-in for Material's R.styleable arrays (under a made-up name).
package unnamed;

import com.rentara.tv_app.R;

public final class StyleableAttrs {
    private StyleableAttrs() {}

    public static final int[] ITEM_ATTRS = {R.attr.widthChange};
}
