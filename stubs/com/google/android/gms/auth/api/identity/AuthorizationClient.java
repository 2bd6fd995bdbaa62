// Stand-in for Play services' AuthorizationClient; sign-in is not rebuilt.
package com.google.android.gms.auth.api.identity;

public final class AuthorizationClient {
}
