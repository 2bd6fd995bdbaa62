// Stand-in for Guava's CompactHashMap.EntrySetView (under a made-up name): the live entry set of
// its map.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final CompactMap map;

    public EntrySetView(CompactMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.backingEntries().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
