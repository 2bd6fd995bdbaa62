// Stand-in for kotlin-stdlib's Enumeration.iterator() adapter (under a made-up name).
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

public final class EnumerationIterator implements Iterator<Object> {
    public final Enumeration<?> enumeration;

    public EnumerationIterator(Enumeration<?> enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public Object next() {
        return enumeration.nextElement();
    }
}
