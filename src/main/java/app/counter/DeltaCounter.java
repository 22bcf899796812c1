/*
 * Holds a mutable public count and gives it value semantics: two instances are equal when their
 * counts match, and hashCode and toString both derive from the count alone.
 */
package app.counter;

public final class DeltaCounter {
    public int count = 0;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) o).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return a2.Strings.finish(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
