// Stand-in for Play services' Preconditions check of a context (under a made-up name).
package unnamed;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {}

    public static void checkContext(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
    }
}
