/*
 * Answer holding one string value, compared, hashed and printed by that value alone.
 */
package app.learning2;

import app.practice.AppUtils;
import util.Equality;

public final class SingleChoice implements Answer {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SingleChoice && Equality.areEqual(value, ((SingleChoice) other).value);
    }

    @Override
    public final int hashCode() {
        // This calls value.hashCode() directly, so value must be non-null for hashing even though
        // equals accepts null.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concatThree("SingleChoice(value=", value, ")");
    }

    public SingleChoice(final String answer) {
        this.value = answer;
    }

    public final String value;

}
