// Stand-in for Google Identity's GoogleIdTokenCredential (under a made-up name); sign-in is not
// rebuilt, it only keeps the credential it was made from.
package unnamed;

public final class GoogleIdTokenCredential {
    public final Credential credential;

    public GoogleIdTokenCredential(Credential credential) {
        this.credential = credential;
    }
}
