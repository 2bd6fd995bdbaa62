// Stand-in for awesome_notifications_fcm's TokenManager (the plugin is outside code): keeps the
// last FCM token.
package me.carda.awesome_notifications_fcm.core.managers;

public final class TokenManager {
    public static final String TAG = "TokenManager";
    private static final TokenManager INSTANCE = new TokenManager();
    private volatile String lastToken;

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public void setLastToken(String token) {
        lastToken = token;
    }
}
