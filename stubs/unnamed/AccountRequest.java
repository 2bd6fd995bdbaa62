// Stand-in for Play services' ResolveAccountRequest (under a made-up name).
package unnamed;

/**
 * Unlike Play services' class, this stub is not Parcelable.
 */
public final class AccountRequest {
    public final int version;
    public final android.accounts.Account account;
    public final int sessionId;
    public final com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccountHint;

    public AccountRequest(int version, android.accounts.Account account, int sessionId, com.google.android.gms.auth.api.signin.GoogleSignInAccount signInAccountHint) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }
}
