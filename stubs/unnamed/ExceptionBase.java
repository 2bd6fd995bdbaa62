// Stand-in for androidx.credentials' GetCredentialException (under a made-up name): a credential
// error with its type string.
package unnamed;

public abstract class ExceptionBase extends Exception {
    public final String type;
    public final CharSequence errorMessage;

    public ExceptionBase(CharSequence errorMessage, String type) {
        super(errorMessage != null ? errorMessage.toString() : null);
        if (type.length() == 0) {
            throw new IllegalArgumentException("type must not be empty");
        }
        this.type = type;
        this.errorMessage = errorMessage;
    }
}
