// Stand-in for Kotlin's Intrinsics parameter check (under a made-up name).
package unnamed;

public final class ParamChecks {
    private ParamChecks() {}

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
