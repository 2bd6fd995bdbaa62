package com.rentara.tv_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.Checks;
import unnamed.ContextHelper;

/**
 * Fires a scheduled recording by handing it to the foreground recording service.
 */
public final class RecordingAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(intent, "intent");
        // Intents with another action or no "recordingId" extra are ignored.
        if (Checks.areEqual(intent.getAction(), "com.rentara.tv_app.RECORDING_ALARM")) {
            String stringExtra = intent.getStringExtra("recordingId");
            if (stringExtra != null) {
                String stringExtra2 = intent.getStringExtra("title");
                if (stringExtra2 == null) {
                    stringExtra2 = "Scheduled Recording";
                }
                Intent intent2 = new Intent(context, RecordingForegroundService.class);
                intent2.setAction("com.rentara.tv_app.START_SCHEDULED_RECORDING");
                intent2.putExtra("recording_id", stringExtra);
                intent2.putExtra("title", stringExtra2);
                try {
                    // API 26 and later forbid background service starts, so the foreground variant
                    // is required there.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextHelper.startForegroundService(context, intent2);
                    } else {
                        context.startService(intent2);
                    }
                    // The stored alarm is removed only after the service start succeeds; on
                    // failure it stays so the boot receiver can reschedule it.
                    context.getSharedPreferences("recording_alarms", 0).edit().remove(stringExtra).apply();
                } catch (Throwable th) {
                    th.getMessage();
                }
            }
        }
    }
}
