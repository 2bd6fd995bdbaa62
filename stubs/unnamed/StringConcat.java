// Stand-in for the string-concatenation helper that the compiler's output calls (under a made-up
// name): starts a StringBuilder with four parts, or joins two strings.
package unnamed;

public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinNumbered(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
