// Stand-in for AndroidX Credentials' typed exception base (under a made-up name).
package unnamed;

public abstract class ExceptionBase extends Exception {
    public final String type;

    public ExceptionBase(CharSequence message, String type) {
        super(message == null ? null : message.toString());
        this.type = type;
    }
}
