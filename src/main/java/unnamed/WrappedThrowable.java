/*
 * Abstract throwable that keeps its cause in a final field, returned by getCause. The message-only
 * constructor leaves the cause null, and subclasses supply describe.
 */
package unnamed;

public abstract class WrappedThrowable extends Throwable {
    public final Throwable cause;

    public WrappedThrowable(String message) {
        super(message, null);
        this.cause = null;
    }

    public Throwable getCause() {
        return this.cause;
    }

    public WrappedThrowable(String message, Throwable cause) {
        super(message, cause);
        this.cause = cause;
    }

    public abstract String describe();
}
