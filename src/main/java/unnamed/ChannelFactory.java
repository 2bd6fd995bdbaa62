package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The cast proxy's notification channel, "cast_proxy_channel", at low importance so that the
 * ongoing notification makes no sound.
 */
public final class ChannelFactory {
    private ChannelFactory() {}

    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel() {
        // Creating a channel that already exists keeps the user's settings. Only the name can
        // change.
        return new NotificationChannel("cast_proxy_channel", "Chromecast", NotificationManager.IMPORTANCE_LOW);
    }
}
