// Stand-in for awesome_notifications' AwesomeNotificationsException (the plugin is outside code).
package me.carda.awesome_notifications.core.exceptions;

public class AwesomeNotificationsException extends Exception {
    private final String code;
    private final String detailedCode;

    public AwesomeNotificationsException(String code, String message, String detailedCode, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.detailedCode = detailedCode;
    }

    public String getCode() {
        return code;
    }

    public String getDetailedCode() {
        return detailedCode;
    }
}
