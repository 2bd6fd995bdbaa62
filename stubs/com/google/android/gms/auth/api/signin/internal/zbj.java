// Stand-in for Play services' revoke-access callbacks (under its obfuscated name): the status is the result.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

final class zbj extends zbr {
    final zbk call;

    zbj(zbk call) {
        this.call = call;
    }

    @Override
    void onStatus(Status status) {
        call.setResult(status);
    }
}
