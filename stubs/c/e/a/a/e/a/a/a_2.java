package c.e.a.a.e.a.a;

/**
 * Stand-in for DBFlow (not served): a column of a table, by its name.
 */
public class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
