// Stand-in for Guava's UnmodifiableListIterator (under a made-up name).
package unnamed;

import java.util.ListIterator;

/**
 * Guava's UnmodifiableListIterator is abstract; this one is concrete and forwards reads to a
 * wrapped iterator.
 */
public final class ItemListIterator implements ListIterator<Object> {
    public final ListIterator<Object> delegate;

    public ItemListIterator(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public void add(Object o) { throw new UnsupportedOperationException(); }
}
