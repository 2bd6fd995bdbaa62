// Stand-in for awesome_notifications' ForegroundStartMode (the plugin is outside code).
package me.carda.awesome_notifications.core.enumerators;

public enum ForegroundStartMode {
    notStick, stickCompatibility, deliverIntent, stick
}
