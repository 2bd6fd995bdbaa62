// Stand-in for kotlin-stdlib's collection operations (CollectionsKt, under a made-up name).
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {}

    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        List<T> out = new ArrayList<>();
        items.forEach(out::add);
        out.sort(comparator);
        return out;
    }

    public static <T> List<T> take(Iterable<T> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List<T> out = new ArrayList<>();
        for (T item : items) {
            if (out.size() == n) break;
            out.add(item);
        }
        return out;
    }
}
