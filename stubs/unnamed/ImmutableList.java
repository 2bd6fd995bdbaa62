// Stand-in for Guava's ImmutableList (under a made-up name): a read-only list; of() hands on to the
// real com.google.common.collect.ImmutableList, and subList makes the code's SubList views;
// copyOf and ofArray make RegularItemList.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ImmutableList extends AbstractList {
    public ImmutableList() {}

    public ImmutableList(int unused) {}

    public static ImmutableList of(Object element) {
        return new Wrapped(com.google.common.collect.ImmutableList.of(element));
    }

    public static ImmutableList copyOf(java.util.Collection<?> items) {
        // An ImmutableList argument is copied too, whereas Guava's copyOf hands back such a list
        // unchanged unless it is a partial view.
        return items.isEmpty() ? RegularItemList.EMPTY : new RegularItemList(items.toArray());
    }

    public static ImmutableList ofArray(Object[] items) {
        return new RegularItemList(items.clone());
    }

    @Override
    public ItemListIterator listIterator(int index) {
        return new ItemListIterator(super.listIterator(index));
    }

    public boolean isRandomAccess() {
        return true;
    }

    public Object[] backingArray() {
        return null;
    }

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        BitMixer3.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new SubList(this, fromIndex, length);
    }

    private static final class Wrapped extends ImmutableList {
        private final List list;

        Wrapped(List list) {
            this.list = list;
        }

        @Override
        public Object get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }
    }
}
