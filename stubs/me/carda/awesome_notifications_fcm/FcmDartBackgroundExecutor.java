// Stand-in for awesome_notifications_fcm's FcmDartBackgroundExecutor (the plugin is outside code):
// whether the loader finished, and how many background executions finished.
package me.carda.awesome_notifications_fcm;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class FcmDartBackgroundExecutor {
    public static Context applicationContext;
    public final AtomicInteger finished = new AtomicInteger();
    public volatile boolean initialized;

    public void finishDartBackgroundExecution() {
        finished.incrementAndGet();
    }
}
