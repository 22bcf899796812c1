/*
 * Wraps a single string as an Answer with value-based equality.
 */
package app.learning2;

import util.Equality;

public final class TextValue implements Answer
{
    public final String value;
    
    public TextValue(final String value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextValue)) {
            return false;
        }
        if (!Equality.areEqual(this.value, ((TextValue)o).value)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the string directly, so value must be non-null for hashing, even though equals
        // alone would accept null.
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The label reads Text rather than the class name TextValue.
        sb.append("Text(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
