// Stand-in for awesome_notifications_fcm's FcmDartBackgroundExecutor (the plugin is outside code):
// counts finished background executions.
package me.carda.awesome_notifications_fcm;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class FcmDartBackgroundExecutor {
    public static Context applicationContext;
    public final AtomicInteger finished = new AtomicInteger();

    public void finishDartBackgroundExecution() {
        finished.incrementAndGet();
    }
}
