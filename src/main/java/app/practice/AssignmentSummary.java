/*
 * Immutable value holding four assignment counts: active, overdue, completed and unavailable.
 * Equality compares all four counts, and hashCode and toString are built from the same fields, so
 * two summaries with equal counts behave the same as map keys.
 */
package app.practice;

import a2.Strings;

public final class AssignmentSummary {
    public final int active;
    public final int overdue;
    public final int completed;
    public final int unavailable;

    public AssignmentSummary(int active, int overdue, int completed, int unavailable) {
        this.active = active;
        this.overdue = overdue;
        this.completed = completed;
        this.unavailable = unavailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentSummary)) {
            return false;
        }
        AssignmentSummary summary = (AssignmentSummary) other;
        if (this.active != summary.active) {
            return false;
        }
        if (this.overdue != summary.overdue) {
            return false;
        }
        if (this.completed != summary.completed) {
            return false;
        }
        return this.unavailable == summary.unavailable;
    }

    @Override
    public final int hashCode() {
        // Folds the counts in the order active, overdue, completed, then unavailable, with
        // multiplier 31 at each step; keep this in step with equals when adding a field.
        return Integer.hashCode(this.unavailable) + Strings.hashStep(this.completed,
                Strings.hashStep(this.overdue, Integer.hashCode(this.active) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label reads StudentAssignmentSummary, not the class name.
        return Strings.startBuilder(this.active, this.overdue, "StudentAssignmentSummary(active=", ", overdue=",
                ", completed=").append(this.completed).append(", unavailable=").append(this.unavailable).append(")")
                .toString();
    }
}
