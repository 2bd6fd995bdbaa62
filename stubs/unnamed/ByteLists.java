// Stand-in for kotlin-stdlib's joinToString with default arguments (CollectionsKt, under a made-up
// name); kotlin-stdlib does the join.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ByteLists {
    private ByteLists() {}

    /**
     * defaultsMask is ignored here, unlike Kotlin, where it picks which arguments take defaults.
     */
    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
