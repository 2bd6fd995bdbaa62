// Stand-in for Play services' ISignInCallbacks stub (under an obfuscated name): reads the Status
// the service sends back and hands it on.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import unnamed.ParcelChecks;
import unnamed.StubBase;

abstract class zbr extends StubBase {
    zbr() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 0);
    }

    abstract void onStatus(Status status);

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) {
        if (code < 101 || code > 103) {
            return false;
        }
        Status status = parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel);
        ParcelChecks.checkConsumed(parcel);
        onStatus(status);
        return true;
    }
}
