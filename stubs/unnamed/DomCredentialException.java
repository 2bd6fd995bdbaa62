// Stand-in for androidx.credentials' GetPublicKeyCredentialDomException (under a made-up name): a
// credential error that carries a DOM error.
package unnamed;

public final class DomCredentialException extends ExceptionBase {
    public static final String TYPE_PREFIX = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION";

    public final DomErrorType domError;

    public DomCredentialException(DomErrorType domError, CharSequence errorMessage) {
        super(errorMessage, TYPE_PREFIX + "/" + domError.type);
        this.domError = domError;
    }

    public DomCredentialException(CharSequence errorMessage, String type) {
        super(errorMessage, type);
        this.domError = null;
    }
}
