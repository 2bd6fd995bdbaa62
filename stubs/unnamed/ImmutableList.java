// Stand-in for Guava's ImmutableList (under a made-up name).
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public class ImmutableList extends AbstractList<Object> implements RandomAccess {
    public final Object[] items;

    public ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList of(Collection<?> items) {
        return items.isEmpty() ? RegularItemList.EMPTY : new RegularItemList(items.toArray());
    }

    public static ImmutableList ofArray(Object[] items) {
        return new RegularItemList(items.clone());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ItemListIterator listIterator(int index) {
        return new ItemListIterator(super.listIterator(index));
    }
}
