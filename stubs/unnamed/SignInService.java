// Stand-in for Play services' sign-in service proxy (under a made-up name): requests start with
// the interface token and are sent one way.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class SignInService extends BaseRemoteProxy {
    public SignInService(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }

    public Parcel obtainData() {
        return obtainRequest();
    }

    @Override
    public Parcel transact(int code, Parcel data) {
        transactOneway(code, data);
        return null;
    }
}
