// Stand-in for FCM's success lambda after a proxy_retention request (under a made-up name): stores
// the value sent, so the same value is not sent again.
package unnamed;

import android.content.Context;

public final class ProxyRetentionSaver implements SuccessListener {
    public final Context context;
    public final boolean value;

    public ProxyRetentionSaver(Context context, boolean value) {
        this.context = context;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
        PreferenceUtils.getPreferences(context).edit().putBoolean("proxy_retention", value).apply();
    }
}
