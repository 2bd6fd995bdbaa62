/*
 * A sign-in call whose failure result is the Status itself. On execution it calls zbe on the zbe
 * client's zbs service with a zbj wrapping this call.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

import unnamed.AnyApiClient;
import unnamed.ApiClient;
import unnamed.CallResult;

final class zbk extends zbl {
    public zbk(ApiClient client) {
        super(client);
    }

    @Override
    public final CallResult createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(AnyApiClient client) {
        ((zbs) ((zbe) client).getService()).zbe(new zbj(this), ((zbe) client).zba());
    }
}
