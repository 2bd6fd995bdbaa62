// Stand-in for kotlin-stdlib's collection operations (CollectionsKt, under a made-up name).
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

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

    public static <T> List<T> toList(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        items.forEach(out::add);
        return out;
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<T> items) {
        return sortedWith(items, Comparator.naturalOrder());
    }

    /** Null prefix, postfix or transform take the defaults: none and toString. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<Object, Object> transform, int flags) {
        // flags is ignored: unlike Kotlin's joinToString$default, which takes defaults by mask
        // bits, a null separator here is appended as "null" rather than becoming ", ".
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) sb.append(separator);
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }
}
