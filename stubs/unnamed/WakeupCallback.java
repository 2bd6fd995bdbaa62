// Stand-in for media3's player-loop wakeup listener (under a made-up name): wakes the playback
// thread when a sleeping renderer needs it; host marks when an offload buffer was released.
package unnamed;

import android.os.Handler;

public final class WakeupCallback implements WakeupListener {
    public final Host host;

    public WakeupCallback(Host host) {
        this.host = host;
    }

    /** The playback loop's wakeup state. */
    public static final class Host {
        public volatile boolean released;
        public final Handler handler;

        public Host(Handler handler) {
            this.handler = handler;
        }
    }

    public void wakeup() {
        host.handler.sendEmptyMessage(2);
    }
}
