/*
 * Runs as one JUnit test under Robolectric, taking the part of the host, user and system from a
 * script file named by the script system property. run rewrites the ${server} and ${now}
 * placeholders in each line and passes its words to step; after every step settle runs queued
 * main-thread work, starts and stops services the app asked for, prints replies that came late,
 * delivers picture-in-picture changes and prints what the app sent to Dart. The activity, service
 * controllers, pending replies and served base URL live in fields across steps, so later steps
 * depend on earlier ones such as launch and serve.
 */
package com.rentara.tv_app;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app under Robolectric and plays the host's part from a script named by
 * -Dscript, one step a line, printing each reply and everything the app sent to Dart. Steps:
 * launch [uri] | call CHANNEL METHOD [json] | answer CHANNEL [json] | intent ACTION [uri] |
 * broadcast ACTION [json extras] | service CLASS ACTION [json extras] | open URI |
 * result [json list] | alarms | reboot | pref FILE KEY VALUE | prefs FILE | wait MS | serve DIR |
 * advance MS | dtv1 FILE KEYHEX TEXT | truncate FILE BYTES | engine ID [URI] | say TEXT
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Service controllers by class name, created on first start and reused until the app stops
     * that service.
     */
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Set by launch; every step that reaches the activity or Dart needs a launch before it.
     */
    ActivityController<Activity> activity;
    /**
     * The picture-in-picture state last delivered to the activity, which settle compares with the
     * activity's current one.
     */
    boolean inPip;
    /**
     * Calls still unanswered at the end of their step, keyed by method name in call order; a
     * second pending call of the same method replaces the first.
     */
    final Map<String, java.util.concurrent.atomic.AtomicReference<Object>> pending = new LinkedHashMap<>();
    /** Base URL of the files served from this machine by the serve step. */
    String server = "";

    @Test
    public void run() throws Exception {
        System.out.println("started " + app.getClass().getName() + ", crash collection "
                + (unnamed.DebugLog.getInstance().delegate.enabled ? "on" : "off") + " (board " + android.os.Build.BOARD + ")");
        // Lines run in file order; blank lines and lines starting with # are skipped.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            line = line.replace("${server}", server);
            // ${now} becomes the wall-clock ms at replacement and ${now+60000} one minute after
            // it; each match is evaluated as it is replaced.
            java.util.regex.Matcher now = java.util.regex.Pattern.compile("\\$\\{now([+-]\\d+)?}").matcher(line);
            StringBuffer timed = new StringBuffer();
            while (now.find()) {
                long offset = now.group(1) == null ? 0 : Long.parseLong(now.group(1));
                now.appendReplacement(timed, Long.toString(System.currentTimeMillis() + offset));
            }
            line = now.appendTail(timed).toString();
            System.out.println("> " + line);
            // At most four words, so in "call CH M {...}" the JSON keeps its spaces in w[3]; steps
            // whose text starts earlier re-split line with a smaller limit.
            String[] w = line.split("\\s+", 4);
            step(w, line);
            // settle runs after every step, so queued work and service starts finish before the
            // next line.
            settle();
        }
    }

    void step(String[] w, String line) throws Exception {
        switch (w[0]) {
            case "launch": {
                // With a URI the activity starts from a VIEW intent carrying it; without one, from
                // a MAIN intent.
                Intent intent = new Intent(w.length > 1 ? Intent.ACTION_VIEW : Intent.ACTION_MAIN);
                if (w.length > 1) intent.setData(Uri.parse(w[1]));
                intent.setClassName(app, "com.rentara.tv_app.MainActivity");
                @SuppressWarnings("unchecked")
                Class<Activity> type = (Class<Activity>) Class.forName("com.rentara.tv_app.MainActivity");
                // The device's storage is this machine's.
                java.io.File files = app.getFilesDir();
                // Sizes are registered in 4096-byte blocks, each count truncated to an int.
                org.robolectric.shadows.ShadowStatFs.registerStats(files, (int) (files.getTotalSpace() / 4096),
                        (int) (files.getFreeSpace() / 4096), (int) (files.getUsableSpace() / 4096));
                // setup drives the activity through create, start and resume.
                activity = Robolectric.buildActivity(type, intent).setup();
                System.out.println("< " + activity.get().getClass().getSimpleName() + " resumed");
                break;
            }
            case "call": {
                Object args = w.length > 3 ? json(w[3]) : null;
                // The channel's handler is taken straight from the executor's handlers map; an
                // unknown channel prints a notice and ends the step.
                io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler handler = dart().handlers.get(w[1]);
                if (handler == null) {
                    System.out.println("< no handler on " + w[1]);
                    break;
                }
                // Replies that come later, from another thread through the main looper, are waited for.
                java.util.concurrent.atomic.AtomicReference<Object> reply = new java.util.concurrent.atomic.AtomicReference<>();
                // A null reply cannot be told apart from no reply here, so such a call ends up
                // pending.
                handler.onMessage(new MethodCall(w[2], args), reply::set);
                // Up to 300 rounds of idling the main looper and sleeping 10 ms, about three
                // seconds, before the call counts as pending.
                for (int i = 0; i < 300 && reply.get() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    if (reply.get() == null) Thread.sleep(10);
                }
                if (reply.get() == null) {
                    // Answered later, for example after an activity result: settle() prints it then.
                    pending.put(w[2], reply);
                    System.out.println("< (pending)");
                } else {
                    System.out.println("< " + reply.get());
                }
                break;
            }
            case "answer":
                // Feeds a success reply to the app's outstanding call to Dart on that channel; the
                // JSON is everything after the channel name.
                dart().answer(w[1], new io.flutter.plugin.common.MethodChannel.Reply("success", w.length > 2 ? json(line.split("\\s+", 3)[2]) : null, null, null));
                break;
            case "intent": {
                Intent intent = new Intent(w[1]);
                if (w.length > 2) intent.setData(Uri.parse(w[2]));
                // Delivers the intent to the running activity as a new intent.
                activity.newIntent(intent);
                break;
            }
            case "broadcast": {
                // Limited to the app's package so only its receivers get it.
                Intent intent = new Intent(w[1]).setPackage(app.getPackageName());
                if (w.length > 2) intent.putExtras(extras(line.split("\\s+", 3)[2]));
                app.sendBroadcast(intent);
                break;
            }
            case "service": {
                // A class name starting with a dot is taken relative to the app's package prefix.
                Intent intent = new Intent(w[2]).setComponent(new ComponentName(app, w[1].startsWith(".") ? "com.rentara.tv_app" + w[1] : w[1]));
                // w[3] is all text after the action, since the split stops at four words.
                if (w.length > 3) intent.putExtras(extras(w[3]));
                startService(intent);
                break;
            }
            case "open": {
                // Reads everything behind the URI through the app's content providers and prints
                // its length and first eight bytes in hex; any exception is printed instead.
                try (ParcelFileDescriptor pfd = app.getContentResolver().openFileDescriptor(Uri.parse(w[1]), "r")) {
                    if (pfd == null) {
                        System.out.println("< null");
                    } else {
                        byte[] bytes = new FileInputStream(pfd.getFileDescriptor()).readAllBytes();
                        StringBuilder head = new StringBuilder();
                        for (int i = 0; i < Math.min(8, bytes.length); i++) head.append(String.format("%02x", bytes[i]));
                        System.out.println("< " + bytes.length + " bytes, starting " + head);
                    }
                } catch (Exception e) {
                    System.out.println("< " + e);
                }
                break;
            }
            case "result": {
                // Answers the activity's last request for a result with RESULT_OK and the given texts.
                Intent request = shadowOf(activity.get()).getNextStartedActivityForResult().intent;
                Intent data = new Intent();
                if (w.length > 1) {
                    ArrayList<String> texts = new ArrayList<>();
                    for (Object o : (List<?>) json(line.split("\\s+", 2)[1])) texts.add(String.valueOf(o));
                    // The texts go in the speech recognizer's results extra.
                    data.putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, texts);
                }
                shadowOf(activity.get()).receiveResult(request, Activity.RESULT_OK, data);
                break;
            }
            case "alarms": {
                // The system fires every alarm that is due, and tells of those still to come.
                ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
                // Iterates over a copy, since firing an alarm can change the scheduled list.
                for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
                    String id = shadowOf(alarm.operation).getSavedIntent().getStringExtra("recordingId");
                    // An alarm is due when its trigger time is at or before the wall clock, the
                    // same clock the ${now} placeholders use.
                    if (alarm.getTriggerAtMs() <= System.currentTimeMillis()) {
                        System.out.println("< alarm " + id + " fires");
                        alarms.fireAlarm(alarm);
                    } else {
                        System.out.println("< alarm " + id + " set, in " + (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000 + " s");
                    }
                }
                break;
            }
            case "reboot":
                // A reboot clears the alarms; then the boot broadcast goes out.
                AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                    alarmManager.cancel(alarm.operation);
                }
                // The boot broadcast goes only to the app's package, after every alarm is
                // cancelled.
                app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
                break;
            case "pref":
                // commit writes synchronously so the value is in place for the next step; without
                // VALUE an empty string is stored.
                app.getSharedPreferences(w[1], 0).edit().putString(w[2], w.length > 3 ? w[3] : "").commit();
                break;
            case "prefs":
                // A TreeMap prints the keys sorted, so output does not depend on map order.
                System.out.println("< " + new java.util.TreeMap<>(app.getSharedPreferences(w[1], 0).getAll()));
                break;
            case "advance":
                // Moves the app's clock on in 100 ms steps, letting its threads answer in between.
                for (long t = 0; t < Long.parseLong(w[1]); t += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(5);
                }
                break;
            case "truncate":
                try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(w[1], "rw")) {
                    // Sets the file to exactly BYTES bytes.
                    f.setLength(Long.parseLong(w[2]));
                }
                break;
            case "wait":
                // Real time passes first for background threads, then the main looper's clock
                // moves by the same amount.
                Thread.sleep(Long.parseLong(w[1]));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(w[1])));
                break;
            case "serve": {
                // Serves the files of a folder over HTTP on the loopback address, as ${server}.
                java.io.File dir = new java.io.File(w[1]);
                // Port 0 lets the system pick a free port, read back below for the base URL.
                com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(
                        new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
                http.createContext("/", exchange -> {
                    // The request path is resolved under the folder; a missing file gets 404 with
                    // no body.
                    java.io.File f = new java.io.File(dir, exchange.getRequestURI().getPath());
                    byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
                    exchange.sendResponseHeaders(f.isFile() ? 200 : 404, f.isFile() ? body.length : -1);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                http.start();
                // Every later line containing ${server} gets this base URL.
                server = "http://127.0.0.1:" + http.getAddress().getPort();
                System.out.println("< serving " + dir + " at " + server);
                break;
            }
            // KEYHEX becomes a byte array through json's $hex form; the text after it, spaces
            // included, is written as UTF-8.
            case "dtv1": {
                // dtv1 FILE KEYHEX TEXT: the test-side writer makes a DTV1 file of the plaintext TEXT.
                unnamed.DtvTestFiles.write(new java.io.File(w[1]), (byte[]) json("{\"$hex\":\"" + w[2] + "\"}"), 16384,
                        line.split("\\s+", 4)[3].getBytes(StandardCharsets.UTF_8));
                break;
            }
            case "engine": {
                // engine ID [URI]: what the engine stand-in of player ID loaded, and the bytes its data
                // source serves for URI.
                unnamed.ExoPlayerPlugin plugin = (unnamed.ExoPlayerPlugin) ((FlutterActivity) activity.get())
                        .getFlutterEngine().getPlugins().get(unnamed.ExoPlayerPlugin.class);
                // Player ID must be a key of the plugin's players map.
                unnamed.ExoPlayerEngine player = plugin.players.get(Integer.parseInt(w[1])).player;
                System.out.println("< loaded " + player.loadedBytes + " bytes");
                if (w.length > 2) {
                    // A new source from the engine's data-source factory, read to the end and
                    // printed as UTF-8.
                    unnamed.DataSource source = player.mediaSources.dataSourceFactory.createDataSource();
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    source.open(new unnamed.DataSpec(Uri.parse(w[2])));
                    byte[] buffer = new byte[8192];
                    for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) out.write(buffer, 0, n);
                    source.close();
                    System.out.println("< " + w[2] + " serves: " + out.toString(StandardCharsets.UTF_8));
                }
                break;
            }
            // say lines are only echoed by run, as notes in the output.
            case "say":
                break;
            default:
                System.out.println("< unknown step");
        }
    }

    /**
     * Needs a launched activity; activity is null before launch.
     */
    DartExecutor dart() {
        return ((FlutterActivity) activity.get()).getFlutterEngine().getDartExecutor();
    }

    void startService(Intent intent) {
        // A service already started is reused; only its first start creates it.
        ServiceController<? extends Service> c = services.computeIfAbsent(intent.getComponent().getClassName(), name -> {
            try {
                @SuppressWarnings("unchecked")
                Class<Service> type = (Class<Service>) Class.forName(name);
                return Robolectric.buildService(type, intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        // The start id passed is the number of services known at that moment.
        c.withIntent(intent).startCommand(0, services.size());
        // Notes whether the service stopped itself and, while it is still in the foreground, its
        // notification's title.
        System.out.println("< service " + intent.getComponent().getShortClassName() + " " + intent.getAction()
                + (shadowOf(c.get()).isStoppedBySelf() ? " (stopped itself)" : "")
                + (shadowOf(c.get()).getLastForegroundNotification() != null && !shadowOf(c.get()).isForegroundStopped()
                        ? " foreground: " + shadowOf(c.get()).getLastForegroundNotification().extras.get("android.title") : ""));
    }

    /** The system's part: runs what the app queued, starts the services it asked for. */
    void settle() {
        // Main-thread work first, since it may be what asks for services to start or stop.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication shadowApp = shadowOf(app);
        Intent next;
        // A service start may queue more work or further starts, so the looper idles after each.
        while ((next = shadowApp.getNextStartedService()) != null) {
            startService(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while ((next = shadowApp.getNextStoppedService()) != null) {
            // Only services started here are destroyed, but a stop is printed for any service.
            ServiceController<? extends Service> c = services.remove(next.getComponent().getClassName());
            if (c != null) c.destroy();
            System.out.println("< service " + next.getComponent().getShortClassName() + " stopped");
        }
        // Replies that arrived since their call step are printed once and dropped.
        for (Iterator<Map.Entry<String, java.util.concurrent.atomic.AtomicReference<Object>>> it = pending.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, java.util.concurrent.atomic.AtomicReference<Object>> e = it.next();
            if (e.getValue().get() != null) {
                System.out.println("< reply to " + e.getKey() + ": " + e.getValue().get());
                it.remove();
            }
        }
        // Only a change of mode is forwarded, and inPip then flips to match it.
        if (activity != null && activity.get().isInPictureInPictureMode() != inPip) {
            // The system tells the activity when it entered or left picture-in-picture.
            inPip = !inPip;
            activity.get().onPictureInPictureModeChanged(inPip, activity.get().getResources().getConfiguration());
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (activity != null) {
            // Prints what drainSent returns for the main engine, then for the overlay engine when
            // the activity has one.
            for (String sent : dart().drainSent()) System.out.println("dart <- " + sent);
            unnamed.FlutterEngineHolder overlay = ((MainActivity) activity.get()).getEngineHolder();
            if (overlay != null) {
                for (String sent : overlay.engine.getDartExecutor().drainSent()) System.out.println("overlay dart <- " + sent);
            }
        }
    }

    static Bundle extras(String text) throws Exception {
        Bundle b = new Bundle();
        // Integers, longs and booleans keep their type; anything else, doubles and nested JSON
        // included, goes in as its string form.
        for (Map.Entry<String, Object> e : ((Map<String, Object>) json(text)).entrySet()) {
            Object v = e.getValue();
            if (v instanceof Integer) b.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) b.putLong(e.getKey(), (Long) v);
            else if (v instanceof Boolean) b.putBoolean(e.getKey(), (Boolean) v);
            else b.putString(e.getKey(), String.valueOf(v));
        }
        return b;
    }

    /** JSON to the values the standard codec gives Dart's side: maps, lists, strings, numbers; {"$hex": "..."} is a byte[]. */
    static Object json(String text) throws Exception {
        return plain(new JSONTokener(text).nextValue());
    }

    static Object plain(Object v) throws Exception {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            // An object holding only $hex becomes bytes: "0aff" gives 0x0a, 0xff; an odd trailing
            // digit is dropped.
            if (o.length() == 1 && o.has("$hex")) {
                String hex = o.getString("$hex");
                byte[] bytes = new byte[hex.length() / 2];
                for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                return bytes;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            // Nested values are converted recursively into maps, lists and byte arrays.
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, plain(o.get(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(plain(((JSONArray) v).get(i)));
            return l;
        }
        // JSON null becomes Java null; strings, numbers and booleans pass through as JSONTokener
        // parsed them.
        return v == JSONObject.NULL ? null : v;
    }
}
