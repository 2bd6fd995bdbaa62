/*
 * Read-only view over a contiguous range of a parent list that holds no elements of its own. Reads
 * shift the index by offset after checking it against length, and the backing array is the
 * parent's.
 */
package unnamed;

public final class SubList extends ImmutableList {

    public final ImmutableList parent;
    public final transient int length;
    public final transient int offset;

    public SubList(ImmutableList parent, int offset, int length) {
        super(0);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        BitMixer3.checkIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public final int getStart() {
        return parent.getStart() + offset;
    }

    @Override
    public final int getEnd() {
        // End is start plus length, e.g. parent start 4, offset 2, length 3 gives start 6 and end
        // 9.
        return parent.getStart() + offset + length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Nested ranges are cut directly from the parent with the offset added, so sub-lists never
        // wrap other sub-lists.
        BitMixer3.checkRange(fromIndex, toIndex, length);
        int offset = this.offset;
        return parent.subList(offset + fromIndex, offset + toIndex);
    }

    @Override
    public final Object[] backingArray() {
        return parent.backingArray();
    }
}
