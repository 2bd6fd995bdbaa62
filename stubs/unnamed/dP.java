// Stand-in for kotlin's Intrinsics (obfuscated name kept): the null checks of an expression and a
// parameter, equality and a plain not-null check.
package unnamed;

public final class dP {
    private dP() {}

    public static void i(Object value, String expression) {
        Checks.checkExpressionNotNull(value, expression);
    }

    public static void j(Object value, String name) {
        Checks.checkNotNullParameter(value, name);
    }

    public static boolean d(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static void f(Object value) {
        Checks.checkNotNull(value);
    }
}
