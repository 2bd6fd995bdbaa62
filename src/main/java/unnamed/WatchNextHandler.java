/*
 * Answers two method-channel calls that keep one Watch Next program per string id. publish checks
 * argument types, deletes any program already recorded under the id, inserts a new row into the
 * system's Watch Next table and records the row's URI and poster URL under the id in the entries
 * preferences; remove deletes the recorded row and forgets the id. A poster URL is added to the
 * allowed set, referenced from the row through a content URI that carries it encoded, and fetched
 * by a background thread to MetadataListReader's poster file. The two preference files are the
 * only state shared between calls.
 */
package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.tv.TvContract;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * com.rentara.tv_app/watch_next: "publish" puts an entry in the system's Watch Next row (its poster
 * served by WatchNextPosterProvider) and answers its program id; "remove" takes it out again.
 * Poster URLs are allow-listed in "watch_next_posters"/"allowed_urls" and cached in the background
 * where MetadataListReader finds them.
 */
public final class WatchNextHandler implements MethodChannel.MethodCallHandler {
    public static final String POSTERS = "watch_next_posters";
    public static final String ALLOWED = "allowed_urls";
    public static final String ENTRIES = "watch_next_entries";

    public final Context context;
    public final OkHttpClient client = new OkHttpClient();

    public WatchNextHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Object id = call.argument("id");
        // Any call without a string id lands here: publish and remove get the ARG error, and every
        // other method is reported as not implemented, id or not.
        if (!(id instanceof String) || (!call.method.equals("publish") && !call.method.equals("remove"))) {
            if (call.method.equals("publish") || call.method.equals("remove")) {
                result.error("ARG", "id required", null);
            } else {
                result.notImplemented();
            }
            return;
        }
        if (call.method.equals("remove")) {
            result.success(remove((String) id));
            return;
        }
        Object title = call.argument("title");
        Object poster = call.argument("posterUrl");
        Object position = call.argument("positionMs");
        Object duration = call.argument("durationMs");
        Object intentUri = call.argument("intentUri");
        // title must be a string; the other four may be absent, but if present must have the right
        // type, or nothing is written or removed.
        if (!(title instanceof String) || (poster != null && !(poster instanceof String))
                || (position != null && !(position instanceof Number)) || (duration != null && !(duration instanceof Number))
                || (intentUri != null && !(intentUri instanceof String))) {
            result.error("ARG", "title required; posterUrl and intentUri strings, positionMs and durationMs numbers", null);
            return;
        }
        String posterUrl = (String) poster;
        ContentValues values = new ContentValues();
        values.put(TvContract.WatchNextPrograms.COLUMN_TYPE, TvContract.WatchNextPrograms.TYPE_MOVIE);
        values.put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE);
        values.put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, (String) id);
        values.put(TvContract.WatchNextPrograms.COLUMN_TITLE, (String) title);
        values.put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, System.currentTimeMillis());
        if (position != null) values.put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, ((Number) position).intValue());
        if (duration != null) values.put(TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS, ((Number) duration).intValue());
        if (intentUri != null) values.put(TvContract.WatchNextPrograms.COLUMN_INTENT_URI, (String) intentUri);
        if (posterUrl != null) {
            // Each published poster URL stays in the allowed set; remove never takes one out.
            allow(posterUrl);
            values.put(TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI,
                    "content://com.rentara.tv_app.watchnext/poster?u=" + Uri.encode(posterUrl));
            cachePoster(posterUrl);
        }
        // Any earlier program under this id is deleted first, so the entries record holds at most
        // one program per id.
        remove((String) id);
        Uri program = context.getContentResolver().insert(TvContract.WatchNextPrograms.CONTENT_URI, values);
        // insert gives null when the provider rejects the row; the old entry under this id is
        // already gone by then.
        if (program == null) {
            result.error("WATCH_NEXT", "the Watch Next row refused the entry", null);
            return;
        }
        SharedPreferences entries = context.getSharedPreferences(ENTRIES, 0);
        // The record is the program URI, a newline and the poster URL or nothing; remove splits it
        // at the first newline.
        entries.edit().putString((String) id, program + "\n" + (posterUrl == null ? "" : posterUrl)).apply();
        // Dart receives the numeric id at the end of the inserted program's URI.
        result.success(ContentUris.parseId(program));
    }

    /** Removes the entry published under id; true when there was one. */
    boolean remove(String id) {
        SharedPreferences entries = context.getSharedPreferences(ENTRIES, 0);
        String entry = entries.getString(id, null);
        if (entry == null) {
            return false;
        }
        entries.edit().remove(id).apply();
        // Only the program URI in parts[0] is used here; the stored poster URL is not read.
        String[] parts = entry.split("\n", 2);
        try {
            context.getContentResolver().delete(Uri.parse(parts[0]), null, null);
        } catch (RuntimeException ignored) {
            // Already gone from the row (the user may have removed it).
        }
        return true;
    }

    void allow(String url) {
        SharedPreferences prefs = context.getSharedPreferences(POSTERS, 0);
        // The set from getStringSet must not be modified in place, so a copy is changed and
        // written back whole.
        Set<String> allowed = new HashSet<>(prefs.getStringSet(ALLOWED, new HashSet<>()));
        // add returns false for a URL already allowed, which skips a needless write.
        if (allowed.add(url)) {
            prefs.edit().putStringSet(ALLOWED, allowed).apply();
        }
    }

    /** Fetches the poster once, in the background; a failed fetch leaves it uncached. */
    void cachePoster(String url) {
        File file = MetadataListReader.posterFile(context, url);
        String scheme = Uri.parse(url).getScheme();
        // An already-cached poster, or a URL whose scheme is not http or https, is not fetched.
        if (file.isFile() || !("http".equals(scheme) || "https".equals(scheme))) {
            return;
        }
        Thread thread = new Thread(() -> {
            // Bytes go to a .part file and are renamed only after the copy finished, so the poster
            // file appears only once complete.
            File part = new File(file.getPath() + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx answer or missing body writes nothing; the poster stays uncached until
                // a later publish tries again.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // Creates the cache directory on first use.
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(file);
            } catch (IOException e) {
                // A network or disk error drops the partial file; nothing is reported to Dart.
                part.delete();
            }
        }, "watch-next-poster");
        // A daemon thread, so an unfinished download does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }
}
