// Stand-in for Play services' IWorkAccountCallback stub (under its obfuscated name): an added
// account or a boolean outcome sent back by the service.
package com.google.android.gms.auth.account;

import android.accounts.Account;
import android.os.Parcel;

import unnamed.ParcelChecks;
import unnamed.StubBase;

public abstract class zza extends StubBase {
    public zza() {
        super("com.google.android.gms.auth.account.IWorkAccountCallback", 0);
    }

    public abstract void zzb(Account account);

    public abstract void zzc(boolean value);

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) {
        if (code == 1) {
            Account account = parcel.readInt() == 0 ? null : Account.CREATOR.createFromParcel(parcel);
            ParcelChecks.checkConsumed(parcel);
            zzb(account);
            return true;
        }
        if (code == 2) {
            boolean value = parcel.readInt() != 0;
            ParcelChecks.checkConsumed(parcel);
            zzc(value);
            return true;
        }
        return false;
    }
}
