// Stand-in for AndroidX Fragment's FragmentManager: the permission requests in flight, the fragment
// store, and the options menu it prepares (no fragments are added here, so no menu is shown).
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<Object> requestPermissions = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public boolean dispatchPrepareOptionsMenu(android.view.Menu menu) {
        return false;
    }
}
