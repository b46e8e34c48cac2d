package c.e.a.a.f.a;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for DBFlow (not served): a compiled statement and its parameters.
 */
public class g {
    public final SQLiteStatement statement;

    public g(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void b(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
