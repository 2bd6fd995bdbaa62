// Stand-in for AndroidX Room's RoomDatabase (under a made-up name), over Android's SQLite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class RoomDatabaseHolder {
    public final SQLiteOpenHelper openHelper;

    public RoomDatabaseHolder(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public void runInTransaction(Runnable body) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Opens the database for the configuration. */
    public Object open(Config config) {
        return openHelper.getWritableDatabase();
    }
}
