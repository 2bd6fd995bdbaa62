/*
 * Bridges a notification-thread completion to a Flutter MethodChannel reply. A non-null exception
 * becomes an error carrying its code, localized message and detailed code; otherwise the boolean
 * outcome is sent as success.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import me.carda.awesome_notifications.core.completion_handlers.NotificationThreadCompletionHandler;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;

public final class NotificationResultHandler implements NotificationThreadCompletionHandler {
    public final MethodChannel.Result result;

    public NotificationResultHandler(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void handle(
            boolean isPoint,
            AwesomeNotificationsException exception
    ) {
        if (exception != null) {
            String code = exception.getCode();
            String localizedMessage = exception.getLocalizedMessage();
            String sessionId = exception.getDetailedCode();
            result.error(code, localizedMessage, sessionId);
            // Returning here keeps the channel from getting both an error and a success reply.
            return;
        }
        result.success(isPoint);
    }
}
