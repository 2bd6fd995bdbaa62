// Stand-in for kotlin-stdlib's collectionSizeOrDefault (CollectionsKt, under a made-up name).
package unnamed;

public final class CollectionsUtil {
    private CollectionsUtil() {}

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CapacityHints.collectionSizeOrDefault(items, fallback);
    }
}
