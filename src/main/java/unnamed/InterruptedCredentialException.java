/*
 * Exception carrying a message plus the fixed interrupted-credential type string passed to
 * ExceptionBase.
 */
package unnamed;

public final class InterruptedCredentialException extends ExceptionBase {
    public InterruptedCredentialException(CharSequence message) {
        super(message, "android.credentials.GetCredentialException.TYPE_INTERRUPTED");
    }
}
