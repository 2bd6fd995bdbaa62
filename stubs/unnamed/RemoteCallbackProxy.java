// Stand-in for AndroidX's IResultReceiver binder proxy (under a made-up name).
package unnamed;

import android.os.IBinder;

public final class RemoteCallbackProxy implements RemoteCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
