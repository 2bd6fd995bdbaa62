// Stand-in for Play services' RevokeAccessRequest: the account whose access is revoked and the
// scopes granted to it.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RevokeAccessRequest implements Parcelable {
    public final List<String> scopes;
    public final Account account;

    public RevokeAccessRequest(List<String> scopes, Account account) {
        this.scopes = scopes;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(scopes);
        dest.writeParcelable(account, flags);
    }
}
