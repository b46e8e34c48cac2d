package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

/**
 * Stand-in for DBFlow (not served): a typed column of the model's table.
 */
public class Property<T> extends IProperty {
    public Property(Class<?> model, String name) {
        // The model class is dropped; DBFlow's Property keeps it.
        super(name);
    }

    /** The condition column = value, with the value bound as a parameter. */
    public OperatorGroup eq(T value) {
        return OperatorGroup.clause().where("`" + name + "`=?", String.valueOf(value));
    }
}
