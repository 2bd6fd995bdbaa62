// Stand-in for Guava's ImmutableList.copyOf (under a made-up name); hands on to List.copyOf.
package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static List<Object> copyOf(List<?> items) {
        return List.copyOf(items);
    }
}
