// Stand-in for Guava's ImmutableList as the multimap builder sees it (under a made-up name): a
// read-only list with its count; hands on to the real com.google.common.collect.ImmutableList.
package unnamed;

import java.util.AbstractList;

public final class FrozenList extends AbstractList<Object> {
    public final com.google.common.collect.ImmutableList<Object> items;
    public final int count;

    public FrozenList(com.google.common.collect.ImmutableList<Object> items) {
        this.items = items;
        this.count = items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return count;
    }
}
