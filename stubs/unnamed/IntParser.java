// Stand-in for kotlin-stdlib's StringsKt.toIntOrNull (under a made-up name).
package unnamed;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {}

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
