// Stand-in for Guava's ImmutableSet (under a made-up name): a read-only set whose toArray goes
// through copyIntoArray.
package unnamed;

import java.util.AbstractSet;

public abstract class ReadOnlySet extends AbstractSet {
    @Override
    public abstract ReadOnlyIterator iterator();

    public abstract ImmutableList asList();

    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract boolean isPartialView();

    @Override
    public Object[] toArray() {
        Object[] result = new Object[size()];
        copyIntoArray(0, result);
        return result;
    }
}
