package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow (not served): conditions joined by AND, their values kept apart as parameters.
 */
public class OperatorGroup {
    final List<String> clauses = new ArrayList<>();
    final List<String> values = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup where(String clause, String value) {
        clauses.add(clause);
        values.add(value);
        return this;
    }

    /**
     * Only AND joins exist here; DBFlow's OperatorGroup also offers or().
     */
    public OperatorGroup and(OperatorGroup condition) {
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
