// Stand-in for AndroidX's WindowInsetsCompat: wraps the platform WindowInsets in the impl that
// answers for this API level.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    public final InsetsImpl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        // Below API 30 this always picks Impl29; AndroidX picks older impls below API 29.
        this.impl = Build.VERSION.SDK_INT >= 30 ? new WindowInsetsApi30(this, insets) : new WindowInsetsImpl29(this, insets);
    }

    /** Wraps insets; when a view is given and attached, the impl is told about it. */
    public static WindowInsetsCompat g(View view, WindowInsets insets) {
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.onAttachView(view);
        }
        return compat;
    }

    public int getTopInset() {
        return impl.getTopInset();
    }
}
