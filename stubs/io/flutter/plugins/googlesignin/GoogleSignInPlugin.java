// Stand-in for the google_sign_in Flutter plugin (outside code; sign-in is not rebuilt here): its
// delegate hands an authorization result on to the waiting callback, and its factories make plain
// clients.
package io.flutter.plugins.googlesignin;

import android.content.Context;

import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.android.gms.auth.api.identity.AuthorizationResult;

import unnamed.Credential;
import unnamed.CredentialManager;
import unnamed.GoogleIdTokenCredential;
import unnamed.Invokable;

public final class GoogleSignInPlugin {
    public static final class Delegate {
        public static void b(Delegate delegate, boolean flag, Invokable callback, AuthorizationResult result) {
            callback.invoke(result);
        }
    }

    public interface AuthorizationClientFactory {
        AuthorizationClient create(Context context);
    }

    public interface CredentialManagerFactory {
        CredentialManager create_2(Context context);
    }

    public interface GoogleIdCredentialConverter {
        GoogleIdTokenCredential createFrom(Credential credential);
    }

    public static AuthorizationClient a(Context context) {
        return new AuthorizationClient();
    }

    public static CredentialManager b(Context context) {
        return new CredentialManager();
    }

    public static GoogleIdTokenCredential c(Credential credential) {
        return new GoogleIdTokenCredential(credential);
    }
}
