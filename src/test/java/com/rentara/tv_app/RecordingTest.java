/*
 * Covers scheduled recordings under Robolectric. Alarms are stored in the recording_alarms
 * preferences and set on AlarmManager, then re-armed after boot. The alarm receiver starts
 * RecordingForegroundService, which runs the task in its own Flutter engine or hands it to
 * MainActivity's engine. Scheduling also goes through the activity's recording channel.
 * ShadowAlarmManager lets the tests inspect which alarms are set.
 */
package com.rentara.tv_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import unnamed.ByteDecoder;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @After
    public void reset() {
        RecordingForegroundService.isRunning = false;
        MainActivity.recordingReady = false;
        MainActivity.recordingChannel = null;
        MainActivity.recordingActive = false;
    }

    @Test
    public void bootReArmsOnlyFutureAlarmsAndDropsTheRest() {
        long now = System.currentTimeMillis();
        ByteDecoder.scheduleRecordingAlarm(app, "future", "News", now + 60_000);
        ByteDecoder.scheduleRecordingAlarm(app, "past", "Old", now - 60_000);
        // A value that is not JSON sits beside the two real entries, to show the boot receiver
        // copes with it and drops it.
        app.getSharedPreferences("recording_alarms", 0).edit().putString("broken", "not json").commit();
        // Cancelling every alarm mimics a reboot: AlarmManager forgets the alarms while the
        // preferences keep the stored entries.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        }

        // The boot receiver re-arms alarms from preferences, and idling lets any work it posted to
        // the main looper finish.
        new RecordingBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the alarm 60 seconds ahead is set again, at its original trigger time. The past and
        // malformed entries are removed, leaving just future in preferences.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(now + 60_000, alarm.getTriggerAtMs());
        assertEquals("future", shadowOf(alarm.operation).getSavedIntent().getStringExtra("recordingId"));
        assertEquals(java.util.Collections.singleton("future"), app.getSharedPreferences("recording_alarms", 0).getAll().keySet());
    }

    @Test
    public void alarmStartsTheRecordingServiceAndForgetsTheAlarm() {
        ByteDecoder.scheduleRecordingAlarm(app, "r1", "News", System.currentTimeMillis() + 1000);
        // An intent with a different action is ignored and starts no service.
        new RecordingAlarmReceiver().onReceive(app, new Intent("com.rentara.tv_app.OTHER").putExtra("recordingId", "r1"));
        assertNull(shadowOf(app).getNextStartedService());

        // The alarm action starts the service with START_SCHEDULED_RECORDING. The id moves from
        // the recordingId extra to recording_id, and because this intent has no title the title
        // becomes Scheduled Recording.
        new RecordingAlarmReceiver().onReceive(app, new Intent("com.rentara.tv_app.RECORDING_ALARM").putExtra("recordingId", "r1"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.rentara.tv_app.START_SCHEDULED_RECORDING", started.getAction());
        assertEquals("r1", started.getStringExtra("recording_id"));
        assertEquals("Scheduled Recording", started.getStringExtra("title"));
        // Firing also removes the alarm's preference entry, so the boot receiver would not re-arm
        // it.
        assertFalse(app.getSharedPreferences("recording_alarms", 0).contains("r1"));
    }

    /**
     * Creates the service and delivers one start command, as startId 1, with the given id and a
     * News title.
     */
    ServiceController<RecordingForegroundService> start(String id) {
        return Robolectric.buildService(RecordingForegroundService.class,
                new Intent("com.rentara.tv_app.START_SCHEDULED_RECORDING").putExtra("recording_id", id).putExtra("title", "News"))
                .create().startCommand(0, 1);
    }

    @Test
    public void serviceRunsTheTaskInItsOwnEngineUntilDone() {
        // With no MainActivity built, the service runs the task in its own engine, which is
        // started with a Dart entrypoint, and getTask reports takeover false.
        RecordingForegroundService service = start("r2").get();
        assertTrue(RecordingForegroundService.isRunning);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(service.engine.getDartExecutor().entrypoint);
        Object task = service.engine.getDartExecutor().deliver("com.rentara.tvapp/recording", new MethodCall("getTask", null));
        assertEquals("success {recordingId=r2, takeover=false}", task.toString());
        Map<String, Object> progress = new HashMap<>();
        progress.put("progress", 40);
        // updateProgress stores the reported value, here 40, on the service.
        service.engine.getDartExecutor().deliver("com.rentara.tvapp/recording", new MethodCall("updateProgress", progress));
        assertEquals(Integer.valueOf(40), service.progress);
        // The main looper is idled after done, so that work done posted has run before isRunning
        // and the self-stop are checked.
        service.engine.getDartExecutor().deliver("com.rentara.tvapp/recording", new MethodCall("done", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RecordingForegroundService.isRunning);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void activityEngineDoesTheWorkAndTheServiceTakesItOverWhenItGoes() {
        // The activity is built first so its engine exists when the service starts. The task is
        // then sent to that engine as onRecordingTask, and recordingActive is set.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingForegroundService service = start("r3").get();
        assertTrue(MainActivity.recordingActive);
        assertTrue(activity.getFlutterEngine().getDartExecutor().sent.contains("com.rentara.tvapp/recording onRecordingTask(r3)"));
        assertEquals("success {recordingId=r3, takeover=false}",
                activity.getFlutterEngine().getDartExecutor().deliver("com.rentara.tvapp/recording", new MethodCall("getTask", null)).toString());

        // RECORDING_HOST_DESTROYED tells the service the activity's engine is gone. The service's
        // own engine then gets the same task with takeover true.
        service.onStartCommand(new Intent("com.rentara.tv_app.RECORDING_HOST_DESTROYED"), 0, 2);
        assertEquals("success {recordingId=r3, takeover=true}",
                service.engine.getDartExecutor().deliver("com.rentara.tvapp/recording", new MethodCall("getTask", null)).toString());
    }

    @Test
    public void silentDartGivesTheRecordingUp() {
        RecordingForegroundService service = start("r4").get();
        // Idling for tickerDelay with no message from Dart makes the service give the recording up
        // and clear isRunning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.tickerDelay));
        assertFalse(RecordingForegroundService.isRunning);
    }

    @Test
    public void channelSchedulesAndCancels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        io.flutter.embedding.engine.dart.DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        Map<String, Object> args = new HashMap<>();
        args.put("recordingId", "r5");
        // Without triggerMs the call is refused with ARG, and no alarm is set, as the count of 1
        // after the next call shows.
        assertEquals("error ARG", replyText(dart.deliver("com.rentara.tvapp/recording", new MethodCall("scheduleRecording", args))));
        args.put("triggerMs", System.currentTimeMillis() + 60_000);
        dart.deliver("com.rentara.tvapp/recording", new MethodCall("scheduleRecording", args));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // cancelRecording takes the same map and removes both the AlarmManager alarm and the
        // stored preference entry.
        dart.deliver("com.rentara.tvapp/recording", new MethodCall("cancelRecording", args));
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertFalse(app.getSharedPreferences("recording_alarms", 0).contains("r5"));
    }

    /**
     * Reduces a reply to its kind plus its error code when there is one, for example "error ARG",
     * or just "success".
     */
    static String replyText(Object reply) {
        MethodChannel.Reply r = (MethodChannel.Reply) reply;
        return r.kind + (r.errorCode != null ? " " + r.errorCode : "");
    }
}
