// Stand-in for Play services' sign-in helper (under its obfuscated name). Sign-in is not
// rebuilt: the intent asks Play services to sign in, results carry no account, and the calls go
// through the client.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import unnamed.ApiClient;
import unnamed.OptionalPendingCall;
import unnamed.PendingCall;
import unnamed.StatusCodes;

final class zbm {
    private zbm() {}

    static Intent zba(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    static GoogleSignInResult zbg(Intent intent) {
        if (intent == null || !intent.hasExtra("googleSignInStatus")) {
            return new GoogleSignInResult(null, StatusCodes.INTERNAL_ERROR);
        }
        return new GoogleSignInResult(null, (Status) intent.getParcelableExtra("googleSignInStatus"));
    }

    static OptionalPendingCall zbd(ApiClient client, Context context, GoogleSignInOptions options, boolean fromCache) {
        return client.execute(new zbg(client, context, options));
    }

    static PendingCall zbe(ApiClient client, Context context, boolean fromCache) {
        return client.execute(new zbi(client));
    }

    static PendingCall zbf(ApiClient client, Context context, boolean fromCache) {
        return client.execute(new zbk(client));
    }
}
