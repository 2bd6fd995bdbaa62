// Stand-in for Play services' status callback stub (under a made-up name): the binder a sign-in
// call hands the service so that it can answer the listener. The service side is not rebuilt.
package unnamed;

import android.os.Binder;

public final class StatusCallback extends Binder {
    public final int kind;
    public final ClientApi api;
    public final DeviceSearchListener listener;

    public StatusCallback(int kind, ClientApi api, DeviceSearchListener listener) {
        this.kind = kind;
        this.api = api;
        this.listener = listener;
    }
}
