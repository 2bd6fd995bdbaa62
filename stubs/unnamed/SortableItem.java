// Stand-in for an item sorted by key (library internals under a made-up name).
package unnamed;

public class SortableItem {
    public int sortKey;
}
