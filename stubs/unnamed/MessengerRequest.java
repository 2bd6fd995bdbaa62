// Stand-in for Play services' MessengerIpcClient request (under a made-up name).
package unnamed;

import android.os.Bundle;

public final class MessengerRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int flags;

    public MessengerRequest(int id, int what, Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
