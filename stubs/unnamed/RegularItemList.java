// Stand-in for Guava's RegularImmutableList (under a made-up name).
package unnamed;

public final class RegularItemList extends ImmutableList {
    public static final RegularItemList EMPTY = new RegularItemList(new Object[0]);

    public final int length;

    public RegularItemList(Object[] items) {
        super(items);
        this.length = items.length;
    }
}
