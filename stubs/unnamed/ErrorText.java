// Stand-in for the string-concatenation helper the compiler's output calls (under a made-up name).
package unnamed;

public final class ErrorText {
    private ErrorText() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String buildChannelName(int id, String prefix) {
        return prefix + id;
    }
}
