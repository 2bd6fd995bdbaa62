// Stand-in for kotlin-stdlib's collectionSizeOrDefault (CollectionsKt, under a made-up name).
package unnamed;

import java.util.Collection;

public final class CapacityHints {
    private CapacityHints() {}

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }
}
