// Stand-in for the Kotlin stdlib helpers merged under this made-up name: the failure an encoder
// throws for a value it cannot encode, the close of a resource, and the string-concatenation
// helpers the compiler's output calls.
package unnamed;

public final class Closer {
    private Closer() {}

    public static RuntimeException failure(Object value) {
        return new IllegalStateException("Cannot encode " + value);
    }

    public static void close(ClosableResource resource) {
        resource.close();
    }

    public static StringBuilder format(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static String concat(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }
}
