package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Stand-in for DBFlow (not served): a model's table, which registers itself with its database and
 * gives the SQL and bindings that the queries and save() use.
 */
public abstract class ModelAdapter<T> {
    protected ModelAdapter(DatabaseDefinition databaseDefinition) {
        databaseDefinition.register(this);
    }

    /** The model class. */
    public abstract Class<T> getModelClass();

    /** The table's quoted name. */
    public abstract String getTableName();

    /** The condition that finds the model's row. */
    public abstract OperatorGroup getPrimaryConditionClause(T model);

    /** The creation SQL. */
    public abstract String getCreationQuery();

    /** The insert SQL. */
    public abstract String getCompiledStatementQuery();

    /** Binds the insert's parameters after start. */
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    /** Whether the model's row exists. */
    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    /** Fills the model from the cursor's row. */
    public abstract void loadFromCursor(FlowCursor cursor, T model);

    /** A new, empty model. */
    public abstract T newInstance();

    /** The update SQL. */
    public abstract String getUpdateStatementQuery();

    /** Binds the update's parameters. */
    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    /** Updates the model's row when it exists, else inserts it. */
    public void save(T model) {
        // Unlike DBFlow's save, an update that changes no row does not fall back to an insert, no
        // change notification is sent, and nothing is returned, where DBFlow's save returns
        // whether it saved.
        DatabaseWrapper wrapper = DatabaseDefinition.database();
        boolean exists = exists(model, wrapper);
        DatabaseStatement statement = new DatabaseStatement(wrapper.database.compileStatement(exists ? getUpdateStatementQuery() : getCompiledStatementQuery()));
        if (exists) {
            bindToUpdateStatement(statement, model);
        } else {
            bindToInsertStatement(statement, model, 0);
        }
        statement.statement.execute();
        statement.statement.close();
    }
}
