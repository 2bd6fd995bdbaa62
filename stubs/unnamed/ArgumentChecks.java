// Stand-in for Kotlin's require and Guava's checkArgument (under a made-up name).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkArgument(boolean expression, String template, long value) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
