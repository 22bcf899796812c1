/*
 * An immutable value holding a nullable count, a nullable seconds value and a failed flag, with
 * value-based equality and hashing over all three.
 */
package app.practice;

public final class PendingCounters {
    public final Integer count;
    public final boolean failed;
    public final Integer seconds;

    /**
     * Arguments come in the order count, seconds, then failed, which differs from the field
     * declaration order.
     */
    public PendingCounters(Integer num, Integer num2, boolean failed) {
        this.count = num;
        this.seconds = num2;
        this.failed = failed;
    }

    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        Integer num = this.count;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.seconds;
        // The hash combines count, then seconds, then failed, multiplying by 31 and treating a
        // null Integer as 0. For example, count 2, seconds null and failed false give (2*31+0)*31
        // + 1237 = 1922 + 1237 = 3159.
        return Boolean.hashCode(this.failed) + ((iHashCode + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "LocalPendingCounters(count=" + this.count + ", seconds=" + this.seconds + ", failed=" + this.failed + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCounters)) {
            return false;
        }
        PendingCounters other = (PendingCounters) obj;
        return u6.j_2.a(this.count, other.count) && u6.j_2.a(this.seconds, other.seconds) && this.failed == other.failed;
    }
}
