// Stand-in for AndroidX's WindowInsetsCompat.BuilderImpl29 (under a made-up name): builds on the
// platform WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat windowInsets) {
        WindowInsets platform = ((WindowInsetsImpl29) windowInsets.impl).platformInsets;
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    public void setInsets(int insetsType, Insets insets) {
        // Before API 30 only the system window insets can be set.
        builder.setSystemWindowInsets(insets.d());
    }
}
