package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.crypto.tink.subtle.Hex;
import com.rentara.tv_app.RecordingAlarmReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One name for several merged pieces. Recording alarms: each is an exact AlarmManager alarm that fires RECORDING_ALARM at
 * RecordingAlarmReceiver, and is kept as {triggerMs, title} under its id in the
 * "recording_alarms" preferences, where RecordingBootReceiver finds it again after a reboot.
 * Also stand-ins for library helpers under the same name: Tink's Hex (handing on to the real
 * com.google.crypto.tink.subtle.Hex) and Kotlin's ExceptionsKt.addSuppressed; decode serves only
 * hidden strings and is not rebuilt.
 */
public class ByteDecoder {
    public static String bytesToHex(byte[] bytes) {
        return Hex.encode(bytes);
    }

    public static void addSuppressed(Throwable cause, Throwable other) {
        // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses
        // itself. This check avoids that.
        if (cause != other) {
            cause.addSuppressed(other);
        }
    }

    public static void decode(byte[] data, byte[] key) {
        throw new UnsupportedOperationException();
    }

    /**
     * The data URI makes each recording's intent distinct. Intents that differ only in extras
     * match, so without it one recording's alarm would replace another's.
     */
    static PendingIntent alarmIntent(Context context, String recordingId, String title, int flags) {
        Intent intent = new Intent(context, RecordingAlarmReceiver.class)
                .setAction("com.rentara.tv_app.RECORDING_ALARM")
                .setData(android.net.Uri.fromParts("recording", recordingId, null))
                .putExtra("recordingId", recordingId)
                .putExtra("title", title);
        // From API 31 every PendingIntent must state its mutability.
        return PendingIntent.getBroadcast(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void scheduleRecordingAlarm(Context context, String recordingId, String title, long triggerMs) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // Fires even in Doze. A second call for the same id replaces the earlier alarm, as its
        // PendingIntent matches.
        alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs,
                alarmIntent(context, recordingId, title, PendingIntent.FLAG_UPDATE_CURRENT));
        try {
            // The same id overwrites the earlier entry, so the stored record follows the alarm
            // that replaced it.
            String entry = new JSONObject().put("triggerMs", triggerMs).put("title", title).toString();
            context.getSharedPreferences("recording_alarms", 0).edit().putString(recordingId, entry).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void cancelRecordingAlarm(Context context, String recordingId) {
        // FLAG_NO_CREATE returns null when there is no alarm, so cancelling never creates one. The
        // null title does not matter, because extras take no part in matching.
        PendingIntent pending = alarmIntent(context, recordingId, null, PendingIntent.FLAG_NO_CREATE);
        if (pending != null) {
            context.getSystemService(AlarmManager.class).cancel(pending);
            pending.cancel();
        }
        // Removed even when no alarm was pending, so a stale entry cannot come back after a
        // reboot.
        context.getSharedPreferences("recording_alarms", 0).edit().remove(recordingId).apply();
    }
}
