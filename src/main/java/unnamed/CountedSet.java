/*
 * Abstract set whose size comes only from the abstract count method, because size is final and
 * simply returns count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, CollectionMarker {
    public abstract int count();

    public CountedSet() {
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public CountedSet(int i) {
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return count();
    }
}
