/*
 * Passes the message and a fixed androidx.credentials type constant to ExceptionBase.
 */
package unnamed;

public final class GetCredentialUnsupportedException extends ExceptionBase {

    public GetCredentialUnsupportedException(CharSequence charSequence) {
        super(charSequence, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
