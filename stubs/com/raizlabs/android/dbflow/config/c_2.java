package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import c.e.a.a.f.a.i;
import c.e.a.a.f.f;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow (not served): the app's SQLite database. Tables register here as they are
 * made; a new database gets each of them from its own creation SQL. The last one opened is the one
 * that queries and saves use.
 */
public class c_2 extends SQLiteOpenHelper {
    private static c_2 current;
    private final Map<Class<?>, f<?>> tables = new LinkedHashMap<>();

    public c_2(Context context, String name) {
        super(context, name, null, 1);
        current = this;
    }

    public void register(f<?> table) {
        tables.put(table.e(), table);
    }

    public static f<?> table(Class<?> model) {
        return current.tables.get(model);
    }

    public static i database() {
        return new i(current.getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        for (f<?> table : tables.values()) {
            database.execSQL(table.n());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
