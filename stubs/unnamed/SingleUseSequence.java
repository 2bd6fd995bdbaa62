// Stand-in for kotlin-stdlib's ConstrainedOnceSequence (under a made-up name): a sequence over an
// iterator that can be walked once.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SingleUseSequence implements Sequence<Object> {
    public Iterator<?> iterator;

    public SingleUseSequence(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized Iterator<Object> iterator() {
        Iterator<?> it = iterator;
        if (it == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        iterator = null;
        return (Iterator<Object>) it;
    }
}
