package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow (not served): a query on a model's registered table, select() to read its
 * rows, selectCountOf() to count them.
 */
public class SQLite {
    final String columns;
    final OperatorGroup where = OperatorGroup.clause();
    ModelAdapter<?> table;

    SQLite(String columns) {
        this.columns = columns;
    }

    public static SQLite select() {
        return new SQLite("*");
    }

    public static SQLite selectCountOf() {
        return new SQLite("COUNT(*)");
    }

    public SQLite from(Class<?> model) {
        // An unregistered model leaves table null here, so building the SQL throws a
        // NullPointerException, where DBFlow throws its own error naming the model.
        table = DatabaseDefinition.table(model);
        return this;
    }

    public SQLite where(OperatorGroup condition) {
        where.and(condition);
        return this;
    }

    String sql() {
        return "SELECT " + columns + " FROM " + table.getTableName() + where.sql();
    }

    /** The matching rows, each made by the table's newInstance() and filled by its loadFromCursor. */
    @SuppressWarnings("unchecked")
    public <T> List<T> queryList() {
        ModelAdapter<T> models = (ModelAdapter<T>) table;
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = DatabaseDefinition.database().database.rawQuery(sql(), where.args())) {
            FlowCursor row = new FlowCursor(cursor);
            while (cursor.moveToNext()) {
                T model = models.newInstance();
                models.loadFromCursor(row, model);
                rows.add(model);
            }
        }
        return rows;
    }

    /** Whether any row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        return DatabaseUtils.longForQuery(wrapper.database, sql(), where.args()) > 0;
    }
}
