// Stand-in for kotlin-stdlib's EmptyList (under a made-up name).
package unnamed;

import java.util.AbstractList;

/**
 * Unlike kotlin-stdlib's EmptyList, this class does not implement RandomAccess or Serializable.
 */
public final class EmptyList extends AbstractList<Object> {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    public static final EmptyList EMPTY = INSTANCE;
}
