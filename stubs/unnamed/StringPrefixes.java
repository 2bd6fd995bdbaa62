// Stand-in for kotlin-stdlib's startsWith (StringsKt, under a made-up name).
package unnamed;

public final class StringPrefixes {
    private StringPrefixes() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringPrefix.startsWith(s, prefix, ignoreCase);
    }
}
