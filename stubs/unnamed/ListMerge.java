// Stand-in for kotlin-stdlib's addAll (CollectionsKt, under a made-up name).
package unnamed;

import java.util.Collection;

public final class ListMerge {
    private ListMerge() {}

    public static <T> boolean addAll(Iterable<? extends T> items, Collection<? super T> target) {
        boolean changed = false;
        for (T item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
