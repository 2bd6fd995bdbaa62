// Stand-in for kotlin-stdlib's FilteringSequence (kind 1) and TransformingSequence (kind 0), under
// a made-up name; hands on to kotlin-stdlib's SequencesKt.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class DerivedSequence implements Sequence<Object> {
    public final Sequence<Object> derived;

    @SuppressWarnings("unchecked")
    public DerivedSequence(Sequence<?> source, Function1<Object, Object> function, int kind) {
        Sequence<Object> s = (Sequence<Object>) source;
        derived = kind == 1 ? SequencesKt.filter(s, v -> (Boolean) function.invoke(v)) : SequencesKt.map(s, function);
    }

    @Override
    public Iterator<Object> iterator() {
        return derived.iterator();
    }
}
