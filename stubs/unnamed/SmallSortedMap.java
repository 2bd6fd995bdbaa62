// Stand-in for protobuf's SmallSortedMap (under a made-up name): the first entries sit in a list,
// the rest in the overflow map and its descending view; makeImmutable wraps both maps.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class SmallSortedMap {
    public final List<Map.Entry> entries;
    public Map map = new TreeMap();
    public Map overflowMap = new TreeMap(Collections.reverseOrder());
    public boolean isImmutable;

    private SmallSortedMap(int maxArraySize) {
        this.entries = new ArrayList<>(maxArraySize);
    }

    public static SmallSortedMap newFieldMap() {
        return new SmallSortedMap(16);
    }

    public final Map.Entry getEntry(int index) {
        return entries.get(index);
    }

    public final Iterable<Map.Entry> getOverflowEntries() {
        return map.isEmpty() ? Collections.emptySet() : map.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return false;
        }
        SmallSortedMap other = (SmallSortedMap) o;
        return entries.equals(other.entries) && map.equals(other.map);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entries, map);
    }
}
