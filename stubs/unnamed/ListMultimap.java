// Stand-in for Guava's ImmutableListMultimap (under a made-up name): each key's list of values and
// the total count of values.
package unnamed;

import java.util.List;
import java.util.Map;

public class ListMultimap {
    public final Map<Object, Object> map;
    public final int size;

    public ListMultimap(Map<Object, Object> map, int size) {
        this.map = map;
        this.size = size;
    }

    public List<?> get(Object key) {
        Object list = map.get(key);
        return list == null ? java.util.Collections.emptyList() : (List<?>) list;
    }
}
