// Stand-in for Kotlin's require (under a made-up name).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
