// Stand-in for the Cast SDK's internal Logger (under a made-up name).
package unnamed;

import android.util.Log;

public final class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
