// Stand-in for a Play services AIDL proxy (under a made-up name) on BaseRemoteProxy.
package unnamed;

import android.os.IBinder;

public final class ServiceImpl extends BaseRemoteProxy {
    public ServiceImpl(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
