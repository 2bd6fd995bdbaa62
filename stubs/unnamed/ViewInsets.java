// Stand-in for AndroidX's WindowInsetsAnimationCompat.Impl21 dispatch (under a made-up name): tells
// the insets-animation callbacks of a view and of its descendants that an animation starts.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewInsets {
    public static final Map<View, InsetsCallback> callbacks = new WeakHashMap<>();

    private ViewInsets() {}

    public static void dispatchStart(View view, InsetsAnimation animation) {
        InsetsCallback callback = callbacks.get(view);
        if (callback != null) {
            callback.onStart(animation);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation);
            }
        }
    }
}
