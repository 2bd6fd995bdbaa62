// Stand-in for Play Billing's logging helper (under a made-up name); the callers pass only the tag.
package unnamed;

import android.util.Log;

public final class BillingLog {
    private BillingLog() {}

    public static void log(String tag) {
        Log.isLoggable(tag, Log.WARN);
    }
}
