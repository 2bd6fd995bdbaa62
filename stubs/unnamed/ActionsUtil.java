// Stand-in for kotlin-stdlib's collection helpers (CollectionsKt, under a made-up name).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActionsUtil {
    private ActionsUtil() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> singleItemList(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> wrap(T item) {
        return Collections.singletonList(item);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> List<T> singleton(T item) {
        return java.util.Collections.singletonList(item);
    }
}
