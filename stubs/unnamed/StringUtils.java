// Stand-in for kotlin-stdlib's string functions (StringsKt, under a made-up name).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        // Lowercases whole strings in the default locale, which can change their lengths and so
        // the index; Kotlin compares char by char.
        return ignoreCase ? text.toLowerCase().indexOf(other.toLowerCase(), startIndex) : text.indexOf(other, startIndex);
    }

    public static CharSequence trim(CharSequence s) {
        // Java's trim strips chars up to U+0020, Kotlin's strips Unicode whitespace; isBlank
        // inherits this.
        return s.toString().trim();
    }

    public static boolean containsIgnoreCase(CharSequence s, CharSequence part, boolean ignoreCase) {
        return contains(s, part, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        return StringSearch.contains(s, part, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return StringSearch.isBlank(s);
    }

    public static String truncate(int n, String s) {
        return StringSearch.truncate(n, s);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Kotlin's split on any of the delimiters, in at most limit parts (0: no limit); no delimiters: no split. */
    public static java.util.List<String> split(CharSequence s, char[] delimiters, int limit, int defaultsMask) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        String text = s.toString();
        int start = 0;
        for (int i = 0; i < text.length() && delimiters.length > 0; i++) {
            if (limit > 0 && parts.size() == limit - 1) break;
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }
}
