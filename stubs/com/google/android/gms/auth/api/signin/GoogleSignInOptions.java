// Stand-in for Play services' GoogleSignInOptions. Sign-in is not rebuilt and no option is read.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
}
