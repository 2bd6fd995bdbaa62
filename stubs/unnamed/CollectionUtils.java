// Stand-in for kotlin-stdlib's listOf (CollectionsKt, under a made-up name).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }
}
