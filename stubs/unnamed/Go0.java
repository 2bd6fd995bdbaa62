// Stand-in for kotlin-stdlib's String.equals(other, ignoreCase = true) (StringsKt, under a made-up name).
package unnamed;

public final class Go0 {
    private Go0() {}

    public static boolean Y(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }
}
