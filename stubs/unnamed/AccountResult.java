// Stand-in for Play services' work-account add-account result (under a made-up name).
package unnamed;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

public final class AccountResult implements CallResult {
    public final Status status;
    public final Account account;

    public AccountResult(Status status, Account account) {
        this.status = status;
        this.account = account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
