// Stand-in for awesome_notifications' NotificationThreadCompletionHandler (the plugin is outside
// code).
package me.carda.awesome_notifications.core.completion_handlers;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;

public interface NotificationThreadCompletionHandler {
    void handle(boolean success, AwesomeNotificationsException exception);
}
