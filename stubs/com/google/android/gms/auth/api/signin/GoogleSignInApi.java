// Stand-in for Play services' GoogleSignInApi.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import unnamed.ApiClient;
import unnamed.OptionalPendingCall;
import unnamed.PendingCall;

public interface GoogleSignInApi {
    Intent getSignInIntent(ApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent intent);

    PendingCall revokeAccess(ApiClient client);

    PendingCall signOut(ApiClient client);

    OptionalPendingCall silentSignIn(ApiClient client);
}
