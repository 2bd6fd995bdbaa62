// Stand-in for Play services' sign-out callbacks (under its obfuscated name): the status is the result.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class zbh extends zbr {
    final zbi call;

    zbh(zbi call) {
        this.call = call;
    }

    @Override
    void onStatus(Status status) {
        call.setResult(status);
    }
}
