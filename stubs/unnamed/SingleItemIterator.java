// Stand-in for Guava's Iterators.singletonIterator (under a made-up name); hands on to the real
// com.google.common.collect.Iterators.
package unnamed;

import com.google.common.collect.Iterators;
import java.util.Iterator;

public final class SingleItemIterator extends ReadOnlyIterator {
    private final Iterator iterator;

    public SingleItemIterator(Object element) {
        this.iterator = Iterators.singletonIterator(element);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
