/*
 * Answer made of a set of values. Equality and hash come straight from the set, so the order in
 * which values were added doesn't matter. The constructor rejects a null set through getClass().
 */
package app.learning2;

import java.util.Set;
import util.Equality;

public final class MultipleChoice implements Answer {
    public final Set values;

    public MultipleChoice(Set values) {
        values.getClass();
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleChoice)) {
            return false;
        }
        if (!Equality.areEqual(this.values, ((MultipleChoice) obj).values)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "MultipleChoice(values=" + this.values + ")";
    }
}
