package c.e.a.a.f;

import c.e.a.a.e.a.n;
import c.e.a.a.f.a.g;
import c.e.a.a.f.a.i;
import c.e.a.a.f.a.j;

import com.raizlabs.android.dbflow.config.c_2;

/**
 * Stand-in for DBFlow (not served): a model's table, which registers itself with its database and
 * gives the SQL and bindings that the queries and save() use.
 */
public abstract class f<T> {
    protected f(c_2 holder) {
        holder.register(this);
    }

    /** The model class. */
    public abstract Class<T> e();

    /** The table's quoted name. */
    public abstract String a();

    /** The condition that finds the model's row. */
    public abstract n a(T model);

    /** The creation SQL. */
    public abstract String n();

    /** The insert SQL. */
    public abstract String m();

    /** Binds the insert's parameters after start. */
    public abstract void a(g statement, T model, int start);

    /** Whether the model's row exists. */
    public abstract boolean a(T model, i wrapper);

    /** Fills the model from the cursor's row. */
    public abstract void a(j cursor, T model);

    /** A new, empty model. */
    public abstract T j();

    /** The update SQL. */
    public abstract String s();

    /** Binds the update's parameters. */
    public abstract void a(g statement, T model);

    /** Updates the model's row when it exists, else inserts it. */
    public void save(T model) {
        i wrapper = c_2.database();
        boolean exists = a(model, wrapper);
        g statement = new g(wrapper.database.compileStatement(exists ? s() : m()));
        if (exists) {
            a(statement, model);
        } else {
            a(statement, model, 0);
        }
        statement.statement.execute();
        statement.statement.close();
    }
}
