// Stand-in for Kotlin's require and media3's Assertions.checkState (merged under a made-up name).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
