// Stand-in for kotlin-stdlib's collection helpers (CollectionsKt, under a made-up name).
package unnamed;

import java.util.Collection;

import java.util.ArrayList;

import java.util.List;

public final class ByteListConverter {
    private ByteListConverter() {}

    /** The list's first element, or null when it is empty. */
    public static <T> T pickElement(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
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
