// Stand-in for AndroidX Fragment's FragmentStore: the active fragments by their who id.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
