// Stand-in for AndroidX AppCompat's ActionBarContextView (members under the shrunk names the code
// calls): `r` is the running visibility animation, `a` shows the view as an animation starts and
// `b` applies the visibility the animation ends on.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ActionBarContextView extends ViewGroup {
    public Object r;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void a(ActionBarContextView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
