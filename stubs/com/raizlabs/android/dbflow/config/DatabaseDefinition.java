package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow (not served): the app's SQLite database. Tables register here as they are
 * made; a new database gets each of them from its own creation SQL. The last one opened is the one
 * that queries and saves use.
 */
public class DatabaseDefinition extends SQLiteOpenHelper {
    private static DatabaseDefinition current;
    private final Map<Class<?>, ModelAdapter<?>> tables = new LinkedHashMap<>();

    public DatabaseDefinition(Context context, String name) {
        super(context, name, null, 1);
        current = this;
    }

    public void register(ModelAdapter<?> table) {
        tables.put(table.getModelClass(), table);
    }

    public static ModelAdapter<?> table(Class<?> model) {
        return current.tables.get(model);
    }

    public static DatabaseWrapper database() {
        return new DatabaseWrapper(current.getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        for (ModelAdapter<?> table : tables.values()) {
            database.execSQL(table.getCreationQuery());
        }
    }

    /**
     * onUpgrade does nothing and the version is fixed at 1, whereas DBFlow takes the version from
     * the database declaration and runs its migrations.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
