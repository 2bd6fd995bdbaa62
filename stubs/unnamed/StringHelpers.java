// Stand-in for kotlin-stdlib's StringsKt.endsWith (under a made-up name).
package unnamed;

public final class StringHelpers {
    private StringHelpers() {}

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}
