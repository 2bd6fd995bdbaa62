// Stand-in for kotlin-stdlib's EmptySet (under a made-up name).
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Unlike kotlin-stdlib's EmptySet, this set is not Serializable.
 */
public final class EmptyValues extends AbstractSet<String> {
    public static final EmptyValues instance = new EmptyValues();

    @Override
    public Iterator<String> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
