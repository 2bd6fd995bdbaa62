// Stand-in for media3's Assertions.checkState (under a made-up name).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
