package unnamed;

import android.app.NotificationChannel;

/** Settles the cast proxy channel: an ongoing service notification shows no badge. */
public final class ChannelHelper {
    private ChannelHelper() {}

    public static void configureChannel(NotificationChannel channel) {
        // Must run before the channel is created; a badge change after creation does not apply.
        channel.setShowBadge(false);
    }
}
