// Stand-in for Kotlin's StringsKt.indexOf with default arguments (under a made-up name).
package unnamed;

public final class StringUtils {
    private StringUtils() {}

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return ignoreCase ? text.toLowerCase().indexOf(other.toLowerCase(), startIndex) : text.indexOf(other, startIndex);
    }
}
