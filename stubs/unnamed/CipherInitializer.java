// Stand-in for androidx.credentials' DomExceptionUtils (under a made-up name): builds an exception
// of the given instance's kind for a DOM error.
package unnamed;

public final class CipherInitializer {
    private CipherInitializer() {}

    /**
     * Ignores kind and always builds a DomCredentialException, unlike the library.
     */
    public static Object createFrom(DomErrorType domError, String message, DomCredentialException kind) {
        return new DomCredentialException(domError, message);
    }
}
