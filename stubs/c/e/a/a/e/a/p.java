package c.e.a.a.e.a;

import android.database.Cursor;
import android.database.DatabaseUtils;

import c.e.a.a.f.a.i;
import c.e.a.a.f.a.j;
import c.e.a.a.f.f;

import com.raizlabs.android.dbflow.config.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow (not served): a query on a model's registered table, a() to select its rows,
 * b() to count them.
 */
public class p {
    final String columns;
    final n where = n.i();
    f<?> table;

    p(String columns) {
        this.columns = columns;
    }

    public static p a() {
        return new p("*");
    }

    public static p b() {
        return new p("COUNT(*)");
    }

    public p a(Class<?> model) {
        table = c_2.table(model);
        return this;
    }

    public p a(n condition) {
        where.a(condition);
        return this;
    }

    String sql() {
        return "SELECT " + columns + " FROM " + table.a() + where.sql();
    }

    /** The matching rows, each made by the table's j() and filled by its a(j, model). */
    @SuppressWarnings("unchecked")
    public <T> List<T> g() {
        f<T> models = (f<T>) table;
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = c_2.database().database.rawQuery(sql(), where.args())) {
            j row = new j(cursor);
            while (cursor.moveToNext()) {
                T model = models.j();
                models.a(row, model);
                rows.add(model);
            }
        }
        return rows;
    }

    /** Whether any row matches. */
    public boolean c(i wrapper) {
        return DatabaseUtils.longForQuery(wrapper.database, sql(), where.args()) > 0;
    }
}
