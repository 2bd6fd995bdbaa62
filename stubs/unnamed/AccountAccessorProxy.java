// Stand-in for Play services' IAccountAccessor binder proxy (under a made-up name).
package unnamed;

import android.os.IBinder;

public final class AccountAccessorProxy extends BaseRemoteProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder binder, String descriptor, int classId) {
        super(binder, descriptor, classId);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AccountAccessorProxy && binder.equals(((AccountAccessorProxy) obj).binder);
    }

    @Override
    public int hashCode() {
        return binder.hashCode();
    }
}
