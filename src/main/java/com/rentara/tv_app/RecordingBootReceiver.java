/*
 * On the listed boot actions, restores scheduled recording alarms from the "recording_alarms"
 * preferences, where each key is a recording id and each value is a JSON string holding
 * "triggerMs" and an optional "title". Entries whose trigger time is still in the future are
 * collected and then scheduled again through ByteDecoder.scheduleRecordingAlarm. Entries that are
 * past or cannot be parsed are collected and removed in a single batch edit. Values that are not
 * strings are neither scheduled nor removed.
 */
package com.rentara.tv_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ByteDecoder;
import unnamed.Checks;
import unnamed.DrmInfo;

public final class RecordingBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(intent, "intent");
        if (Checks.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Checks.areEqual(intent.getAction(), "android.intent.action.QUICKBOOT_POWERON") || Checks.areEqual(intent.getAction(), "com.htc.intent.action.QUICKBOOT_POWERON")) {
            // The time is read once, so every entry is judged against the same instant.
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = context.getSharedPreferences("recording_alarms", 0);
            ArrayList pendingAlarms = new ArrayList();
            ArrayList expiredKeys = new ArrayList();
            Map<String, ?> storedAlarms = sharedPreferences.getAll();
            Checks.checkExpressionNotNull(storedAlarms, "getAll(...)");
            Iterator entryIterator = storedAlarms.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String recordingId = (String) entry.getKey();
                Object value = entry.getValue();
                String alarmJson = null;
                // A value of any other type leaves alarmJson null, and the entry is skipped and
                // left in storage.
                if (value instanceof String) {
                    alarmJson = (String) value;
                }
                if (alarmJson != null) {
                    try {
                        JSONObject alarm = new JSONObject(alarmJson);
                        long triggerMs = alarm.getLong("triggerMs");
                        // Strictly greater than: with now at 5000, a triggerMs of 5000 counts as
                        // expired and is removed, while 5001 is rescheduled.
                        if (triggerMs > currentTimeMillis) {
                            // The triple stores the id as first, the trigger time as second and
                            // the title as third, with "Scheduled Recording" used when no title is
                            // present.
                            pendingAlarms.add(new DrmInfo(recordingId, Long.valueOf(triggerMs), alarm.optString("title", "Scheduled Recording")));
                        } else {
                            Checks.checkNotNull(recordingId);
                            expiredKeys.add(recordingId);
                        }
                    } catch (Throwable e) {
                        Checks.checkNotNull(recordingId);
                        expiredKeys.add(recordingId);
                    }
                }
            }
            // All removals go through one editor, and apply writes them without blocking the
            // receiver.
            if (!expiredKeys.isEmpty()) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Iterator keyIterator = expiredKeys.iterator();
                while (keyIterator.hasNext()) {
                    editor.remove((String) keyIterator.next());
                }
                editor.apply();
            }
            pendingAlarms.size();
            Iterator alarmIterator = pendingAlarms.iterator();
            while (alarmIterator.hasNext()) {
                DrmInfo pendingAlarm = (DrmInfo) alarmIterator.next();
                // Pending entries are not removed here; each one is passed on with its id, title
                // and trigger time.
                ByteDecoder.scheduleRecordingAlarm(context, (String) pendingAlarm.first, (String) pendingAlarm.third, ((Number) pendingAlarm.second).longValue());
            }
        }
    }
}
