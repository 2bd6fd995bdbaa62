// Stand-in for awesome_notifications_fcm's AwesomeFcmTokenListener (the plugin is outside code).
package me.carda.awesome_notifications_fcm.core.listeners;

public interface AwesomeFcmTokenListener {
    void onNewFcmTokenReceived(String token);

    void onNewNativeTokenReceived(String token);
}
