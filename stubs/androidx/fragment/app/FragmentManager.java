// Stand-in for AndroidX Fragment's FragmentManager: E holds the permission requests in flight and
// c the fragment store.
package androidx.fragment.app;

import android.util.Log;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<Object> E = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
