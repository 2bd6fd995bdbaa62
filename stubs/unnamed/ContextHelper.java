// Stand-in for androidx.core's ContextCompat (under a made-up name).
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextHelper {
    private ContextHelper() {}

    public static void startForegroundService(Context context, Intent intent) {
        // Called on every API level; ContextCompat uses startService below API 26.
        context.startForegroundService(intent);
    }
}
