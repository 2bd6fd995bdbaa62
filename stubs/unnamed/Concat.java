// Stand-in for the string-concatenation helper the compiler's output calls (under a made-up name).
package unnamed;

public final class Concat {
    private Concat() {}

    public static String of(int a, String b) {
        return a + b;
    }
}
