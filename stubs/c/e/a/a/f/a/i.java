package c.e.a.a.f.a;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for DBFlow (not served): the open database, as the tables are handed it.
 */
public class i {
    public final SQLiteDatabase database;

    public i(SQLiteDatabase database) {
        this.database = database;
    }
}
