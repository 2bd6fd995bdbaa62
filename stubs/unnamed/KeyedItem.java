// Stand-in for an item with an int key (library internals under a made-up name).
package unnamed;

public class KeyedItem {
    public int key;
}
