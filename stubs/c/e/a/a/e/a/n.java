package c.e.a.a.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow (not served): conditions joined by AND, their values kept apart as parameters.
 */
public class n {
    final List<String> clauses = new ArrayList<>();
    final List<String> values = new ArrayList<>();

    public static n i() {
        return new n();
    }

    public n where(String clause, String value) {
        clauses.add(clause);
        values.add(value);
        return this;
    }

    public n a(n condition) {
        clauses.addAll(condition.clauses);
        values.addAll(condition.values);
        return this;
    }

    String sql() {
        return clauses.isEmpty() ? "" : " WHERE " + String.join(" AND ", clauses);
    }

    String[] args() {
        return values.toArray(new String[0]);
    }
}
