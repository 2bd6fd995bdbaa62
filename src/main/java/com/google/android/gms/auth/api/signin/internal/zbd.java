/*
 * Implements GoogleSignInApi by turning each call into a call on zbm's static helpers. A method
 * that needs a context takes it from the client, which must be an ApiClientImpl or the cast throws
 * ClassCastException. It then passes on the application context, not the client's own context.
 * getSignInIntent and silentSignIn also pass the options obtained through zba.
 * getSignInResultFromIntent works on the intent alone.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import unnamed.ApiClient;
import unnamed.ApiClientImpl;
import unnamed.ApiDescriptor;
import unnamed.OptionalPendingCall;
import unnamed.PendingCall;

public final class zbd implements GoogleSignInApi {

    private static final GoogleSignInOptions zba(ApiClient client) {
        ApiDescriptor proxyApi = Auth.PROXY_API;
        client.getClass();
        throw new UnsupportedOperationException();
    }

    @Override // GoogleSignInApi
    public final Intent getSignInIntent(ApiClient client) {
        // The application context is passed instead of the client's context, the same choice each
        // context-taking method here makes.
        Context applicationContext = ((ApiClientImpl) client).context.getApplicationContext();
        return zbm.zba(applicationContext, zba(client));
    }

    @Override // GoogleSignInApi
    public final GoogleSignInResult getSignInResultFromIntent(Intent intent) {
        return zbm.zbg(intent);
    }

    @Override // GoogleSignInApi
    public final PendingCall revokeAccess(ApiClient client) {
        Context applicationContext = ((ApiClientImpl) client).context.getApplicationContext();
        return zbm.zbf(client, applicationContext, false);
    }

    @Override // GoogleSignInApi
    public final PendingCall signOut(ApiClient client) {
        Context applicationContext = ((ApiClientImpl) client).context.getApplicationContext();
        return zbm.zbe(client, applicationContext, false);
    }

    @Override // GoogleSignInApi
    public final OptionalPendingCall silentSignIn(ApiClient client) {
        Context applicationContext = ((ApiClientImpl) client).context.getApplicationContext();
        return zbm.zbd(client, applicationContext, zba(client), false);
    }
}
