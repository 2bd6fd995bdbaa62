// Stand-in for AndroidX Fragment's FragmentManager (obfuscated name): I is isLoggingEnabled, t
// dispatchPrepareOptionsMenu (no fragments are added here, so no menu is shown).
package androidx.fragment.app;

import android.util.Log;

public class y {
    public static boolean I(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public boolean t(android.view.Menu menu) {
        return false;
    }
}
