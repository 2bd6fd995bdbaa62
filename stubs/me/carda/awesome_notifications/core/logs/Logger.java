// Stand-in for awesome_notifications' Logger (the plugin is outside code).
package me.carda.awesome_notifications.core.logs;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
