// Stand-in for kotlin-stdlib's string helpers (StringsKt, under a made-up name).
package unnamed;

public final class PathUtils {
    private PathUtils() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replacePackageName(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Equal ignoring case; two nulls are equal. */
    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
