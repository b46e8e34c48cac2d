/*
 * DBFlow's IProperty is an interface, not a class holding a name.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow (not served): a column of a table, by its name.
 */
public class IProperty {
    public final String name;

    public IProperty(String name) {
        this.name = name;
    }
}
