// Stand-in for AndroidX's WindowInsetsCompat.Impl29 (under a made-up name): answers from the
// platform insets before the per-type queries of API 30 exist.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends InsetsImpl {
    public final WindowInsets platformInsets;

    public WindowInsetsImpl29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    /**
     * typeMask is ignored here; AndroidX combines the insets of each masked type.
     */
    public Insets getInsets(int typeMask) {
        return Insets.c(platformInsets.getSystemWindowInsets());
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.c(platformInsets.getStableInsets());
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public int getTopInset() {
        return platformInsets.getSystemWindowInsetTop();
    }
}
