/*
 * Handles the recording alarm broadcast by starting RecordingForegroundService with the
 * start-scheduled-recording action, the recording id and a title. If the start succeeds, it then
 * deletes that id's entry from the "recording_alarms" preferences, the same store that
 * RecordingBootReceiver reads.
 */
package com.rentara.tv_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.Checks;
import unnamed.ContextHelper;

public final class RecordingAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(intent, "intent");
        if (Checks.areEqual(intent.getAction(), "com.rentara.tv_app.RECORDING_ALARM")) {
            String recordingId = intent.getStringExtra("recordingId");
            // Without an id, nothing is started and the stored entry is left alone.
            if (recordingId != null) {
                String title = intent.getStringExtra("title");
                if (title == null) {
                    title = "Scheduled Recording";
                }
                Intent serviceIntent = new Intent(context, RecordingForegroundService.class);
                serviceIntent.setAction("com.rentara.tv_app.START_SCHEDULED_RECORDING");
                serviceIntent.putExtra("recording_id", recordingId);
                serviceIntent.putExtra("title", title);
                try {
                    // From API 26 on, services started from the background have to go through the
                    // foreground-service start path.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextHelper.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                    // Removal comes only after the start succeeds. If starting throws, the entry
                    // stays stored, and the boot-time pass can then reschedule it or drop it.
                    context.getSharedPreferences("recording_alarms", 0).edit().remove(recordingId).apply();
                } catch (Throwable e) {
                    // Any failure is swallowed, so the broadcast always completes normally.
                    e.getMessage();
                }
            }
        }
    }
}
