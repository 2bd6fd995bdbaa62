// Stand-in for Play services' Auth: the API descriptors the sign-in calls are bound to.
package com.google.android.gms.auth.api;

import unnamed.ApiDescriptor;

public final class Auth {
    public static final ApiDescriptor PROXY_API = new ApiDescriptor("Auth.PROXY_API");
    public static final ApiDescriptor GOOGLE_SIGN_IN_API = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API");

    private Auth() {}
}
