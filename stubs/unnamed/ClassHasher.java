// Stand-in for the string-concatenation helper the compiler's output calls (under a made-up name).
package unnamed;

public final class ClassHasher {
    private ClassHasher() {}

    public static String concat(String a, String b) {
        return a + b;
    }
}
