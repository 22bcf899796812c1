/*
 * Immutable timestamp made of an elapsed reading, a wall-clock reading and an optional boot
 * number. Equality is field by field, and boot is compared null-tolerantly.
 */
package app.practice;

import util.Equality;

public final class SentencePracticeMoment {
    public final long elapsedMillis;
    public final long wallMillis;
    public final Integer boot;

    public SentencePracticeMoment(long elapsedMillis, long wallMillis, Integer boot) {
        this.elapsedMillis = elapsedMillis;
        this.wallMillis = wallMillis;
        this.boot = boot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentencePracticeMoment)) {
            return false;
        }
        SentencePracticeMoment other = (SentencePracticeMoment) obj;
        return this.elapsedMillis == other.elapsedMillis
                && this.wallMillis == other.wallMillis
                && Equality.areEqual(this.boot, other.boot);
    }

    public final int hashCode() {
        // Starts from the elapsed value's hash times 31 and folds in wallMillis through
        // AppUtils.combineHashLong. The boot hash is added without a further multiply.
        int h = AppUtils.combineHashLong(
                Long.hashCode(this.elapsedMillis) * 31,
                31,
                this.wallMillis);
        Integer num = this.boot;
        // A null boot adds 0, so it hashes the same as a boot whose hashCode is 0, while equals
        // still tells the two apart.
        return h + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "SentencePracticeMoment(elapsedMillis=" + this.elapsedMillis
                + ", wallMillis=" + this.wallMillis
                + ", boot=" + this.boot + ")";
    }
}
