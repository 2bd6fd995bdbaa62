// Stand-in for Guava's Lists.TransformingSequentialList (under a made-up name): a live view that
// maps each element of a sequential list as its iterator walks it.
package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class MappedSequentialList extends AbstractSequentialList {
    final List fromList;
    final Applicable function;

    public MappedSequentialList(List fromList, Applicable function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public int size() {
        return fromList.size();
    }

    @Override
    public ListIterator listIterator(int index) {
        ListIterator from = fromList.listIterator(index);
        return new ListIterator() {
            public boolean hasNext() { return from.hasNext(); }
            public Object next() { return function.apply(from.next()); }
            public boolean hasPrevious() { return from.hasPrevious(); }
            public Object previous() { return function.apply(from.previous()); }
            public int nextIndex() { return from.nextIndex(); }
            public int previousIndex() { return from.previousIndex(); }
            public void remove() { from.remove(); }
            public void set(Object e) { throw new UnsupportedOperationException(); }
            public void add(Object e) { throw new UnsupportedOperationException(); }
        };
    }
}
