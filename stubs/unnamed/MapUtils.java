// Stand-in for kotlin-stdlib's map builders (MapsKt, under a made-up name).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {}

    /**
     * With no pairs this gives an empty LinkedHashMap, where kotlin-stdlib's mapOf gives its
     * shared empty map.
     */
    public static Map mapOf(ObjectPair... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map fromPairs(ObjectPair[] pairs) {
        return mapOf(pairs);
    }

    public static Map toMap(ObjectPair... pairs) {
        return mapOf(pairs);
    }

    public static Map singletonMap(ObjectPair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static Map fromEntries(NamedValue[] entries) {
        LinkedHashMap map = new LinkedHashMap(entries.length * 2);
        for (NamedValue entry : entries) {
            map.put(entry.name, entry.value);
        }
        return map;
    }
}
