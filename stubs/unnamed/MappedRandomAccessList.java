// Stand-in for Guava's Lists.TransformingRandomAccessList (under a made-up name): a live view that
// maps each element of a random-access list on read.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class MappedRandomAccessList extends AbstractList implements RandomAccess {
    final List fromList;
    final Applicable function;

    public MappedRandomAccessList(List fromList, Applicable function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }

    @Override
    public Object remove(int index) {
        return function.apply(fromList.remove(index));
    }
}
