// Stand-in for AppCompat's Toolbar (members under the shrunk names the code reads): m is its menu
// view, S its menu-provider helper and d0 the menu-builder callback set on it.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public ActionMenuView m;
    public unnamed.MenuHostHelper S = new unnamed.MenuHostHelper();
    public unnamed.MenuModeCallback d0;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
