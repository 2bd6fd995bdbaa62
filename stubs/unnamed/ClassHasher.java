// Stand-in for helpers merged under this made-up name: an arithmetic helper of the
// runtime-protection SDK that only serves to build its hidden strings (not rebuilt), and the
// string-concatenation helper the compiler's output calls.
package unnamed;

public final class ClassHasher {
    private ClassHasher() {}

    public static int hash(int seed, Class<?> owner) {
        throw new UnsupportedOperationException();
    }

    public static int hashWith(int seed, Class<?> owner) {
        throw new UnsupportedOperationException();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
