// Stand-in for AppCompat's ActionMenuView (members under the shrunk names the code reads): F is
// its presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ActionMenuView extends ViewGroup {
    public ActionMenuPresenter F;

    public ActionMenuView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
