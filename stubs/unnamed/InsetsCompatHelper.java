// Stand-in for an AndroidX API-30 helper (under a made-up name) that sets insets on the platform
// WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public final class InsetsCompatHelper {
    private InsetsCompatHelper() {}

    public static void setInsets(WindowInsets.Builder builder, int platformType, android.graphics.Insets insets) {
        builder.setInsets(platformType, insets);
    }
}
