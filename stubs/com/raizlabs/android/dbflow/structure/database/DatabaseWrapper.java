package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for DBFlow (not served): the open database, as the tables are handed it.
 */
public class DatabaseWrapper {
    /**
     * DBFlow's DatabaseWrapper is an interface that does not expose the SQLiteDatabase.
     */
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }
}
