/*
 * Static helper that builds a MessagingStyle message from text, a timestamp and a sender, passing
 * each through unchanged.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationMessageFactory {
    public static Notification.MessagingStyle.Message create(CharSequence message, long timestamp, CharSequence sender){
        return new Notification.MessagingStyle.Message(message, timestamp, sender);
    }
}
