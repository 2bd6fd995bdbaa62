// Stand-in for kotlin's Intrinsics (obfuscated name kept): the null check of an expression.
package unnamed;

public final class dP {
    private dP() {}

    public static void i(Object value, String expression) {
        Checks.checkExpressionNotNull(value, expression);
    }
}
