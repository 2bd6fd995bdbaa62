/*
 * Base for the sign-in calls, binding each one to Auth.GOOGLE_SIGN_IN_API with the given client.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.Auth;

import unnamed.ApiClient;
import unnamed.ApiMethodCall;
import unnamed.CallResult;

abstract class zbl extends ApiMethodCall {

    public zbl(ApiClient client) {
        super(Auth.GOOGLE_SIGN_IN_API, client);
    }

    @Override
    public final void setResult(Object result) {
        // Casts the untyped result to CallResult before passing it on, so a result of any other
        // type fails here with ClassCastException.
        setResult((CallResult) result);
    }
}
