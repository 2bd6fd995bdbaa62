// Stand-in for kotlin-stdlib's StringsKt.trim (under a made-up name).
package unnamed;

import kotlin.text.StringsKt;

public final class TextTrim {
    private TextTrim() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
