// Stand-in for Play services' AuthorizationResult (sign-in is not rebuilt here).
package com.google.android.gms.auth.api.identity;

public final class AuthorizationResult {
}
