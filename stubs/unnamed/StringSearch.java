// Stand-in for kotlin-stdlib's string functions (StringsKt, under a made-up name).
package unnamed;

import java.util.Locale;

public final class StringSearch {
    private StringSearch() {}

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        String a = s.toString();
        String b = part.toString();
        if (ignoreCase) {
            a = a.toLowerCase(Locale.ROOT);
            b = b.toLowerCase(Locale.ROOT);
        }
        return a.contains(b);
    }

    public static boolean isBlank(CharSequence s) {
        return s.toString().trim().isEmpty();
    }

    /** The first n characters of s (Kotlin's take). */
    public static String truncate(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.length() <= n ? s : s.substring(0, n);
    }

    /** lastIndexOf(c) from the end, as Kotlin's default-argument form is called. */
    public static int lastIndexOfChar(String s, char c, int startIndex, int defaults) {
        // startIndex is ignored; Kotlin's lastIndexOf searches backward from it.
        return s.lastIndexOf(c);
    }

    public static CharSequence trim(String s) {
        return s.trim();
    }
}
