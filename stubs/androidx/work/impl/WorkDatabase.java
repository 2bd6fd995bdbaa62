// Stand-in for WorkManager's WorkDatabase (a Room database) over Android's SQLite: work specs with
// their state and the dependencies between them.
package androidx.work.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkDatabase extends unnamed.RoomDatabaseHolder {
    public static final int ENQUEUED = 0;
    public static final int RUNNING = 1;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int BLOCKED = 4;
    public static final int CANCELLED = 5;

    public WorkDatabase(Context context, String name) {
        // Only the two tables with the columns used here are created, and upgrades do nothing; the
        // real WorkDatabase is generated by Room, which builds WorkManager's full schema and runs
        // its migrations.
        super(new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE WorkSpec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
                        + " schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
                db.execSQL("CREATE TABLE Dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL,"
                        + " PRIMARY KEY (work_spec_id, prerequisite_id))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    public Integer getState(String id) {
        try (Cursor c = openHelper.getReadableDatabase().rawQuery("SELECT state FROM WorkSpec WHERE id=?", new String[]{id})) {
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    public void setState(String id, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        openHelper.getWritableDatabase().update("WorkSpec", values, "id=?", new String[]{id});
    }

    public List<String> getDependents(String id) {
        return strings("SELECT work_spec_id FROM Dependency WHERE prerequisite_id=?", id);
    }

    /** Enqueued work not yet handed to the schedulers, oldest first. */
    public List<String> getEligibleForScheduling(int limit) {
        return strings("SELECT id FROM WorkSpec WHERE state=" + ENQUEUED + " AND schedule_requested_at=-1"
                + " ORDER BY rowid LIMIT ?", String.valueOf(limit));
    }

    public void markScheduleRequested(String id, long time) {
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", time);
        openHelper.getWritableDatabase().update("WorkSpec", values, "id=?", new String[]{id});
    }

    private List<String> strings(String sql, String arg) {
        List<String> out = new ArrayList<>();
        try (Cursor c = openHelper.getReadableDatabase().rawQuery(sql, new String[]{arg})) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }
}
