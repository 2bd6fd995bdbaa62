// Stand-in for a small-map class of the libraries (under a made-up name); hands on to HashMap.
package unnamed;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap() {}

    public CompactMap(int capacity) {
        super(capacity);
    }
}
