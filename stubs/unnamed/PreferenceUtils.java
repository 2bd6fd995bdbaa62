// Stand-in for FCM's ProxyNotificationPreferences (under a made-up name): FCM's own preferences
// file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    private PreferenceUtils() {}

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
