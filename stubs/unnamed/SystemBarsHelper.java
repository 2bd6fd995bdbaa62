// Stand-in for AndroidX WindowCompat's API 30 and 35 impls (under a made-up name): whether the
// decor view fits the system bars.
package unnamed;

import android.view.Window;

public final class SystemBarsHelper {
    private SystemBarsHelper() {}

    public static void setLightBarsApi35(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void setLightBarsApi30(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
