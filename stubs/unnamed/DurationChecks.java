// Stand-in for OkHttp's checkDuration (okhttp3.internal, under a made-up name): a timeout in ms.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationChecks {
    private DurationChecks() {}

    public static int checkSeconds(long seconds) {
        if (seconds < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long ms = TimeUnit.SECONDS.toMillis(seconds);
        if (ms > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) ms;
    }
}
