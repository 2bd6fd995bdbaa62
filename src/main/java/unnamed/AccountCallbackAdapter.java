/*
 * Adapts account-service callbacks to a result callback, and callbackType chooses which of the two
 * overrides may fire. Type 0 accepts an Account and type 1 a boolean; a call to the other override
 * throws UnsupportedOperationException.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.account.zza;
import com.google.android.gms.common.api.Status;

public final class AccountCallbackAdapter extends zza {
    public final int callbackType;
    public final ResultCallback callback;

    public AccountCallbackAdapter(int i, ResultCallback resultCallback) {
        super();
        this.callbackType = i;
        this.callback = resultCallback;
    }

    @Override
    public void zzb(Account account) {
        // A non-null account gives Status.q and a null one gives StatusCodes.FAILURE. callback
        // must be an AccountResultCallback, or the cast fails.
        switch (this.callbackType) {
            case 0:
                ResultCallback resultCallback = this.callback;
                Status status = StatusCodes.FAILURE;
                if (account != null) {
                    status = Status.q;
                }
                ((AccountResultCallback) resultCallback).setResult(new AccountResult(status, account));
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void zzc(boolean z) {
        // true maps to Status.q and false to StatusCodes.FAILURE, wrapped in a BooleanResult with
        // 1 as its second argument. callback must be a BooleanResultCallback.
        switch (this.callbackType) {
            case 1:
                ResultCallback resultCallback = this.callback;
                Status status = StatusCodes.FAILURE;
                if (z) {
                    status = Status.q;
                }
                ((BooleanResultCallback) resultCallback).setResult(new BooleanResult(status, 1));
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
