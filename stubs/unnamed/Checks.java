// Stand-in for Kotlin's Intrinsics-style null and equality checks (kotlin-stdlib internals under a
// made-up name), with the other small check helpers that the code merged into it.
package unnamed;

public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void assertNotNull(Object value) {
        checkNotNull(value);
    }

    public static boolean valuesEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Serves only the hidden strings. */
    public static int mixIndex(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }
}
