package c.e.a.a.f.a;

import android.database.Cursor;

/**
 * Stand-in for DBFlow (not served): a cursor on a row, read by column name.
 */
public class j {
    final Cursor cursor;

    public j(Cursor cursor) {
        this.cursor = cursor;
    }

    public int a(String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public String b(String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
