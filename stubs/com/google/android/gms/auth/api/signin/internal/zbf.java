// Stand-in for Play services' silent sign-in callbacks (under its obfuscated name). Accounts are
// not rebuilt: the result carries the status only.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

final class zbf extends zbr {
    final zbg call;

    zbf(zbg call, Context context, GoogleSignInOptions options) {
        this.call = call;
    }

    @Override
    void onStatus(Status status) {
        call.setResult(new GoogleSignInResult(null, status));
    }
}
