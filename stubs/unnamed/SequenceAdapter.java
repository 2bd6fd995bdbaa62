// Stand-in for kotlin-stdlib's sequence wrappers (under a made-up name); kind 4 is sorted().
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/**
 * Sorts the source's elements whatever the kind, not only for kind 4, so the kind field changes
 * nothing.
 */
public final class SequenceAdapter implements Sequence<Object> {
    public final int kind;
    public final Sequence<?> source;

    public SequenceAdapter(int kind, Sequence<?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<Object> iterator() {
        List list = new ArrayList<>();
        source.iterator().forEachRemaining(list::add);
        Collections.sort(list);
        return list.iterator();
    }
}
