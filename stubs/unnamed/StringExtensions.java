// Stand-in for kotlin-stdlib's endsWith (StringsKt, under a made-up name).
package unnamed;

public final class StringExtensions {
    private StringExtensions() {}

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }
}
