// Stand-in for Play services' sign-in client (under its obfuscated name): the connected client,
// its sign-in service and options.
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import unnamed.AnyApiClient;

public final class zbe extends AnyApiClient {
    private final IBinder binder;
    private final GoogleSignInOptions options;

    public zbe(IBinder binder, GoogleSignInOptions options) {
        this.binder = binder;
        this.options = options;
    }

    @Override
    public IInterface getService() {
        return new zbs(binder);
    }

    public GoogleSignInOptions zba() {
        return options;
    }
}
