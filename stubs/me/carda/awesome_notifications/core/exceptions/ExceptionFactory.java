// Stand-in for awesome_notifications' ExceptionFactory (the plugin is outside code): makes the
// plugin's exceptions and keeps the last one registered.
package me.carda.awesome_notifications.core.exceptions;

public final class ExceptionFactory {
    private static final ExceptionFactory INSTANCE = new ExceptionFactory();
    public volatile AwesomeNotificationsException lastRegistered;

    public static ExceptionFactory getInstance() {
        return INSTANCE;
    }

    public AwesomeNotificationsException createNewAwesomeException(String tag, String code, String detailedCode, Exception cause) {
        return new AwesomeNotificationsException(code, cause.getLocalizedMessage(), detailedCode, cause);
    }

    public void registerNewAwesomeException(String tag, String code, String message, String detailedCode) {
        lastRegistered = new AwesomeNotificationsException(code, message, detailedCode, null);
    }
}
