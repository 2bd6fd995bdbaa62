// Stand-in for Play services' GoogleSignInResult: the signed-in account, if any, and the status.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

import unnamed.CallResult;

public final class GoogleSignInResult implements CallResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
