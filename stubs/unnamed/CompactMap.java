// Stand-in for a small-map class of the libraries (under a made-up name): keeps insertion order;
// hands on to LinkedHashMap.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompactMap<K, V> extends LinkedHashMap<K, V> {
    public CompactMap() {}

    public CompactMap(int capacity) {
        super(capacity);
    }

    public static <K, V> CompactMap<K, V> create() {
        return new CompactMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        return new EntrySetView(this);
    }

    Set<Map.Entry<K, V>> backingEntries() {
        return super.entrySet();
    }
}
