// Stand-in for Kotlin's Intrinsics-style null and equality checks (kotlin-stdlib internals under a
// made-up name), with the other small check helpers that the code merged into it.
package unnamed;

public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The message matches Kotlin's Intrinsics, but Kotlin also strips its own frames from the
     * exception's stack trace, which this stub does not.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Kotlin's Intrinsics puts the calling class and method into this message and trims its own
     * frames from the stack trace. This stub gives only the parameter name and keeps the full
     * trace.
     */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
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

    public static void checkNotNullExpression(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkExpressionNotNull(value, expression);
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

    // Play services' SafeParcelWriter calls, merged here by the code; they hand on to ParcelWriter.
    public static int beginObjectHeader(int id, android.os.Parcel parcel) {
        return ParcelWriter.beginObjectHeader(id, parcel);
    }

    public static int beginHeader(int id, android.os.Parcel parcel) {
        return ParcelWriter.beginObjectHeader(id, parcel);
    }

    public static void finishObjectHeader(int start, android.os.Parcel parcel) {
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    public static void finishHeader(int start, android.os.Parcel parcel) {
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeBinder(android.os.Parcel parcel, int id, android.os.IBinder binder) {
        ParcelWriter.writeBinder(parcel, id, binder);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags, boolean writeNull) {
        ParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void register(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void requireNonNull(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static void requireNonNullResult(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void assertNonNull(Object value) {
        checkNotNull(value);
    }
}
