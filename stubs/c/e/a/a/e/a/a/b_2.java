package c.e.a.a.e.a.a;

import c.e.a.a.e.a.n;

/**
 * Stand-in for DBFlow (not served): a typed column of the model's table.
 */
public class b_2<T> extends a_2 {
    public b_2(Class<?> model, String name) {
        super(name);
    }

    /** The condition column = value, with the value bound as a parameter. */
    public n a(T value) {
        return n.i().where("`" + name + "`=?", String.valueOf(value));
    }
}
