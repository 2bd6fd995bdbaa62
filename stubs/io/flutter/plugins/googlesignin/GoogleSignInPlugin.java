// Stand-in for the google_sign_in Flutter plugin (outside code; sign-in is not rebuilt here): its
// delegate hands an authorization result on to the waiting callback.
package io.flutter.plugins.googlesignin;

import com.google.android.gms.auth.api.identity.AuthorizationResult;

import unnamed.Invokable;

public final class GoogleSignInPlugin {
    public static final class Delegate {
        public static void b(Delegate delegate, boolean flag, Invokable callback, AuthorizationResult result) {
            callback.invoke(result);
        }
    }
}
