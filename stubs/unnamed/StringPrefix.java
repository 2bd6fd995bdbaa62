// Stand-in for kotlin-stdlib's startsWith (StringsKt, under a made-up name).
package unnamed;

public final class StringPrefix {
    private StringPrefix() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
