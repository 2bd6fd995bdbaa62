/*
 * Parcelable that carries an accessor binder, an account, a version and two flags. It is written
 * as numbered fields through Checks and rebuilt through CREATOR. Equality looks only at the
 * account and at the accessor that each binder resolves to, never at version or the two flags.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorParcel extends AbstractSafeParcelable {
    /**
     * Reading is done by PackageInfoCreator(14), not by this class.
     */
    public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new PackageInfoCreator(14);
    public final IBinder accountAccessorBinder;
    public final CredentialItem account;
    public final boolean fromCrossClient;
    public final boolean saveDefaultAccount;
    public final int version;

    public AccountAccessorParcel(int version2, IBinder accountAccessorBinder2, CredentialItem account2, boolean saveDefaultAccount2, boolean fromCrossClient2) {
        this.version = version2;
        this.accountAccessorBinder = accountAccessorBinder2;
        this.account = account2;
        this.saveDefaultAccount = saveDefaultAccount2;
        this.fromCrossClient = fromCrossClient2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        }
        AccountAccessorParcel rhs = (AccountAccessorParcel) obj;
        // account is compared first and dereferenced, so equals expects a non-null account on this
        // side.
        if (!this.account.equals(rhs.account)) {
            return false;
        }
        AccountAccessor rhsAccessor = null;
        IBinder iBinder = this.accountAccessorBinder;
        AccountAccessor lhsAccessor;
        // Each binder is resolved the same way. A null binder gives null, and an in-process object
        // that implements AccountAccessor is used directly. Anything else is wrapped in an
        // AccountAccessorProxy under the same interface descriptor string.
        if (iBinder == null) {
            lhsAccessor = null;
        } else {
            int i = Versions.VERSION;
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                lhsAccessor = (AccountAccessor) localInterface;
            } else {
                lhsAccessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        IBinder iBinder2 = rhs.accountAccessorBinder;
        if (iBinder2 != null) {
            int i2 = Versions.VERSION;
            IInterface localInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface2 instanceof AccountAccessor) {
                rhsAccessor = (AccountAccessor) localInterface2;
            } else {
                rhsAccessor = new AccountAccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        // The result comes from comparing the resolved accessors with CoroutineSupport.safeEquals,
        // so two parcels whose binders are both null compare null with null.
        return CoroutineSupport.safeEquals(lhsAccessor, rhsAccessor);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The scope returned by beginObjectHeader must be passed to finishObjectHeader after the
        // last field. Fields go out as 1 version, 2 binder, 3 account, 4 saveDefaultAccount and 5
        // fromCrossClient, with each boolean written as the int 1 or 0.
        int scope = Checks.beginObjectHeader(20293, out);
        Checks.writeHeader(out, 1, 4);
        out.writeInt(this.version);
        Checks.writeBinder(out, 2, this.accountAccessorBinder);
        Checks.writeParcelable(out, 3, this.account, flags, false);
        Checks.writeHeader(out, 4, 4);
        out.writeInt(this.saveDefaultAccount ? 1 : 0);
        Checks.writeHeader(out, 5, 4);
        out.writeInt(this.fromCrossClient ? 1 : 0);
        Checks.finishObjectHeader(scope, out);
    }
}
