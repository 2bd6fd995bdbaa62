// Stand-in for Guava's RegularImmutableList (under a made-up name).
package unnamed;

public final class RegularItemList extends ImmutableList {
    public static final RegularItemList EMPTY = new RegularItemList(new Object[0]);

    public final Object[] items;
    public final int length;

    public RegularItemList(Object[] items) {
        this.items = items;
        this.length = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object[] backingArray() {
        return items;
    }
}
