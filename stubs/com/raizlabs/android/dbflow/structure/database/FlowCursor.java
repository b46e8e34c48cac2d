package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;

/**
 * Stand-in for DBFlow (not served): a cursor on a row, read by column name.
 */
public class FlowCursor {
    final Cursor cursor;

    public FlowCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public int getIntOrDefault(String column) {
        // A column the cursor lacks throws here; DBFlow's FlowCursor returns the default.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public String getStringOrDefault(String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
