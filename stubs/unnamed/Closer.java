// Stand-in for the string-concatenation helpers the compiler's output calls (under a made-up name).
package unnamed;

public final class Closer {
    private Closer() {}

    public static StringBuilder format(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String join(String a, String b) {
        return a + b;
    }
}
