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

/**
 * Alarms are cleared by a reboot, so this re-arms stored recording alarms on boot.
 */
public final class RecordingBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(intent, "intent");
        // Quick-boot actions cover devices that skip the standard boot broadcast.
        if (Checks.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Checks.areEqual(intent.getAction(), "android.intent.action.QUICKBOOT_POWERON") || Checks.areEqual(intent.getAction(), "com.htc.intent.action.QUICKBOOT_POWERON")) {
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = context.getSharedPreferences("recording_alarms", 0);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            Map<String, ?> all = sharedPreferences.getAll();
            Checks.checkExpressionNotNull(all, "getAll(...)");
            Iterator it = all.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                String str2 = null;
                // Non-string entries are left untouched rather than deleted.
                if (value instanceof String) {
                    str2 = (String) value;
                }
                if (str2 != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(str2);
                        long triggerMs = jSONObject.getLong("triggerMs");
                        // Only alarms still in the future are rescheduled; past or unparseable
                        // entries, including missing "triggerMs", are collected for removal.
                        if (triggerMs > currentTimeMillis) {
                            arrayList.add(new DrmInfo(str, Long.valueOf(triggerMs), jSONObject.optString("title", "Scheduled Recording")));
                        } else {
                            Checks.checkNotNull(str);
                            arrayList2.add(str);
                        }
                    } catch (Throwable th) {
                        Checks.checkNotNull(str);
                        arrayList2.add(str);
                    }
                }
            }
            // Deletions are batched into one editor and applied before rescheduling.
            if (!arrayList2.isEmpty()) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    edit.remove((String) it2.next());
                }
                edit.apply();
            }
            arrayList.size();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                DrmInfo drmInfo = (DrmInfo) it3.next();
                // Each alarm is rescheduled with the key as recording id, its title (default
                // "Scheduled Recording") and trigger time in milliseconds.
                ByteDecoder.scheduleRecordingAlarm(context, (String) drmInfo.first, (String) drmInfo.third, ((Number) drmInfo.second).longValue());
            }
        }
    }
}
