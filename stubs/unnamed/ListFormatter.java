// Stand-in for a Kotlin lambda singleton (under a made-up name): the transform that turns each list
// element into its text for joinToString.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListFormatter {
    public static final Function1<Object, CharSequence> format = String::valueOf;

    private ListFormatter() {}
}
