// Stand-in for Play services' ISignInService proxy (under its obfuscated name): silent sign-in,
// sign-out and revoke-access send the callback binder to the service.
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import unnamed.BaseRemoteProxy;

public final class zbs extends BaseRemoteProxy {
    public zbs(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 0);
    }

    /**
     * Options go unsent; Play services parcels them after the binder.
     */
    private void send(int code, IBinder callbacks) {
        Parcel data = obtainRequest();
        data.writeStrongBinder(callbacks);
        transactAndRead(code, data).recycle();
    }

    public void zbc(IBinder callbacks, GoogleSignInOptions options) {
        send(101, callbacks);
    }

    public void zbd(IBinder callbacks, GoogleSignInOptions options) {
        send(102, callbacks);
    }

    public void zbe(IBinder callbacks, GoogleSignInOptions options) {
        send(103, callbacks);
    }
}
