// Stand-in for kotlin-stdlib's collection helpers (CollectionsKt, under a made-up name).
package unnamed;

import java.util.List;

public final class ByteListConverter {
    private ByteListConverter() {}

    /** The list's first element, or null when it is empty. */
    public static <T> T pickElement(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
