// Stand-in for Play services' MessengerCompat (under a made-up name): a messenger over the
// IMessengerCompat binder.
package unnamed;

import android.os.IBinder;

public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
