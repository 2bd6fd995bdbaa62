/*
 * Checked exception with an optional message and cause. The no-argument constructor supplies a
 * default foreground-activity message.
 */
package unnamed;

public final class WakelockException extends Exception {
    public WakelockException(String s) {
        super(s);
    }

    public WakelockException() {
        super("wakelock requires a foreground activity");
    }

    /**
     * The int arguments here and below are ignored. This form leaves the message null.
     */
    public WakelockException(int i) {}

    public WakelockException(String s, int i) {
        super(s);
    }

    public WakelockException(String s, Throwable e) {
        super(s, e);
    }

    public WakelockException(Throwable e) {
        super(e);
    }
}
