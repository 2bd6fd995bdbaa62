// Stand-in for a small-map class of the libraries (under a made-up name): keeps insertion order;
// hands on to LinkedHashMap.
package unnamed;

import java.util.LinkedHashMap;

public class CompactMap<K, V> extends LinkedHashMap<K, V> {
    public CompactMap() {}

    public CompactMap(int capacity) {
        super(capacity);
    }
}
