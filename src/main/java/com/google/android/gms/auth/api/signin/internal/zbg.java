/*
 * A sign-in API call that carries a context and sign-in options. On execution it sends a zbf
 * callback that wraps the call, plus the options, to the client's zbs service. On failure it
 * reports a GoogleSignInResult holding only the status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import unnamed.AnyApiClient;
import unnamed.ApiClient;
import unnamed.CallResult;

final class zbg extends zbl {
    /**
     * Kept so doExecute can give the same context and options to the zbf callback.
     */
    final Context zba;
    final GoogleSignInOptions zbb;

    public zbg(ApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.zba = context;
        this.zbb = options;
    }

    @Override
    public final CallResult createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(AnyApiClient client) {
        ((zbs) ((zbe) client).getService()).zbc(new zbf(this, this.zba, this.zbb), this.zbb);
    }
}
