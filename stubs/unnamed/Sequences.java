// Stand-in for kotlin-stdlib's SequencesKt (under a made-up name).
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    private Sequences() {}

    public static SingleUseSequence asSequence(Iterator<?> iterator) {
        return new SingleUseSequence(iterator);
    }

    public static List<Object> toList(Sequence<Object> sequence) {
        return SequencesKt.toList(sequence);
    }
}
