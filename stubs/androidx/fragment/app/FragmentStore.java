// Stand-in for AndroidX Fragment's FragmentStore: the active fragments by their who id.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {
    public final HashMap<String, o> active = new HashMap<>();

    public o findFragmentByWho(String who) {
        return active.get(who);
    }
}
