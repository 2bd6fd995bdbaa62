/*
 * A sign-in call whose failure result is the Status itself. On execution it calls zbd on the zbe
 * client's zbs service with a zbh wrapping this call.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

import unnamed.AnyApiClient;
import unnamed.ApiClient;
import unnamed.CallResult;

final class zbi extends zbl {
    public zbi(ApiClient client) {
        super(client);
    }

    @Override
    public final CallResult createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(AnyApiClient client) {
        ((zbs) ((zbe) client).getService()).zbd(new zbh(this), ((zbe) client).zba());
    }
}
