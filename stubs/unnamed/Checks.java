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

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void verify(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void notNull(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    // Index arithmetic that serves only the runtime-protection SDK's hidden strings: not rebuilt.
    public static int mix(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }

    public static int combine(int a, int b, int c, int d) {
        throw new UnsupportedOperationException();
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
