// Stand-in for Guava's Ints.asList view (under a made-up name): a list backed by a range of an
// int array.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList<Integer> implements RandomAccess {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayView(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return array[start + index];
    }

    @Override
    public Integer set(int index, Integer value) {
        Integer old = get(index);
        array[start + index] = value;
        return old;
    }

    @Override
    public int size() {
        return end - start;
    }
}
