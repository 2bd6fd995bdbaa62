// Stand-in for media3's Clock (under a made-up name): DEFAULT reads the system clock.
package unnamed;

import android.os.SystemClock;

public class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
