// Stand-in for kotlin-stdlib's collection helpers (CollectionsKt, under a made-up name).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ByteListConverter {
    private ByteListConverter() {}

    /** The list's first element, or null when it is empty. */
    public static <T> T pickElement(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T firstOrNull(List<T> list) {
        return pickElement(list);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The first n elements. */
    public static <T> List<T> firstN(Iterable<T> items, int n) {
        return CollectionOps.take(items, n);
    }

    public static <T> List<T> concat(List<? extends T> a, List<? extends T> b) {
        List<T> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    /**
     * Kotlin's toSet returns a read-only empty or one-element set for 0 or 1 items; this stub
     * always builds a new LinkedHashSet.
     */
    public static <T> Set<T> toSet(Iterable<T> items) {
        Set<T> out = new LinkedHashSet<>();
        items.forEach(out::add);
        return out;
    }

    /**
     * Likewise, Kotlin's toList returns read-only lists for 0 or 1 items, where this stub always
     * builds an ArrayList.
     */
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        items.forEach(out::add);
        return out;
    }

    public static boolean contains(Iterable<?> items, Object value) {
        for (Object item : items) {
            if (Checks.areEqual(item, value)) return true;
        }
        return false;
    }

    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        int[] out = new int[items.size()];
        int i = 0;
        for (Integer item : items) {
            out[i++] = item;
        }
        return out;
    }

    /** Kotlin's joinToString with a limit: at most limit items, then "...". */
    public static String joinLimited(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            ValueMapper transform, int limit) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                sb.append(separator);
            }
            if (limit >= 0 && count > limit) {
                sb.append("...");
                break;
            }
            sb.append(transform != null ? transform.apply(item) : item);
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
