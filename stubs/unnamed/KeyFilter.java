// Stand-in for DataStore's SharedPreferencesMigration key filter (under a made-up name).
package unnamed;

import java.util.Set;

public final class KeyFilter {
    public final Set keys;
    public final Object next;

    public KeyFilter(Set keys, Object next) {
        this.keys = keys;
        this.next = next;
    }
}
