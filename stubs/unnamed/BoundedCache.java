// Stand-in for a LinkedHashMap-based cache of the libraries (under a made-up name): with a
// positive maximum, the eldest entry goes once the map grows past it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public BoundedCache(int initialCapacity, float loadFactor, boolean accessOrder, int maxSize) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return maxSize > 0 && size() > maxSize;
    }
}
