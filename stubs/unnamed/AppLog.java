// Stand-in for the runtime-protection SDK's logger (under a made-up name): writes an info line
// under the given tag.
package unnamed;

import android.util.Log;

public final class AppLog {
    private AppLog() {}

    public static void info(String message, String tag) {
        Log.i(tag, message);
    }
}
