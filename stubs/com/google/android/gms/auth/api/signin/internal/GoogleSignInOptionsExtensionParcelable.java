// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable: a version, an extension
// type and its options Bundle.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public final class GoogleSignInOptionsExtensionParcelable {
    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
