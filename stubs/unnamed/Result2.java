// Stand-in for DataStore's MutablePreferences (under a made-up name).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Result2 {
    public final boolean started;
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Result2(boolean started) {
        this.started = started;
    }

    public Map<Object, Object> getMap() {
        return new LinkedHashMap<>(map);
    }

    /**
     * Unlike DataStore, which refuses edits once the preferences are frozen, put and remove here
     * never check started.
     */
    public void put(Object key, Object value) {
        map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
