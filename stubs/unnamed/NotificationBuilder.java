// Stand-in for androidx.core's NotificationCompat.Builder (under a made-up name), with only the
// members the code calls; build() hands on to android.app.Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** Cuts a text to 5120 characters, as notifications keep no more. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text == null || text.length() <= 5120) {
            return text;
        }
        return text.subSequence(0, 5120);
    }

    public void setFlag(int mask, boolean on) {
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    /**
     * Only title, text, small icon, category, content intent, time and flags reach the
     * notification. Text set straight on contentTitle or contentText skips the 5120-character cut
     * that NotificationCompat.Builder's setters apply.
     */
    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(notification.icon)
                .setCategory(category)
                .setContentIntent(contentIntent)
                .setWhen(notification.when)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
