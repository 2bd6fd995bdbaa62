// Stand-in for awesome_notifications_fcm's copy of FCM's MessagingAnalytics (the plugin is outside
// code; no analytics backend): builds client events and keeps the events it is asked to log.
package me.carda.awesome_notifications_fcm.core.mocking_google;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ClientEventKind;
import unnamed.ClientEventProto;

public final class NotificationAnalytics {
    public static final List<String> logged = new CopyOnWriteArrayList<>();

    private NotificationAnalytics() {}

    public static ClientEventProto eventToProto(ClientEventKind kind, Bundle extras) {
        return new ClientEventProto(kind, extras == null ? new Bundle() : new Bundle(extras));
    }

    // FCM marks messages whose analytics are on with "google.c.a.e" = "1".
    public static boolean shouldLog(Intent intent) {
        return intent != null && "1".equals(intent.getStringExtra("google.c.a.e"));
    }

    public static void logEvent(String event, Bundle extras) {
        logged.add(event);
    }
}
