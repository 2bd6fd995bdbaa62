// Stand-in for the string-building helpers the compiler's output calls (under a made-up name).
package unnamed;

public final class ErrorText {
    private ErrorText() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
