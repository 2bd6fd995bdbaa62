// Stand-in for AndroidX Fragment's FragmentManager (obfuscated name): I is isLoggingEnabled.
package androidx.fragment.app;

import android.util.Log;

public class y {
    public static boolean I(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
