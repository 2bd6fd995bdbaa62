// Stand-in for RecyclerView's ViewBoundsCheck.Callback (under a made-up name): the child views and
// the scroll bounds a bounds check reads. dispatchStart stands for AndroidX's
// WindowInsetsAnimationCompat.Impl21 dispatch: tells the insets-animation callbacks of a view and
// of its descendants that an animation starts.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public interface ViewInsets {
    Map<View, InsetsCallback> callbacks = new WeakHashMap<>();

    View getChildAt(int index);

    int getScrollStart();

    int getScrollRange();

    int getViewTopInset(View view);

    int getViewBottomInset(View view);

    static void dispatchStart(View view, InsetsAnimation animation) {
        InsetsCallback callback = callbacks.get(view);
        if (callback != null) {
            callback.onStart(animation);
        }
        // Always descends; AndroidX stops below a callback whose dispatch mode is stop.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation);
            }
        }
    }
}
