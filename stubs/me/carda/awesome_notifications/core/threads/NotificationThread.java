// Stand-in for awesome_notifications' NotificationThread (the plugin is outside code): work done in
// the background, then handed to whenComplete.
package me.carda.awesome_notifications.core.threads;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;

public abstract class NotificationThread {
    public abstract Object doInBackground() throws Exception;

    public abstract void whenComplete(Object result, AwesomeNotificationsException exception) throws AwesomeNotificationsException;
}
