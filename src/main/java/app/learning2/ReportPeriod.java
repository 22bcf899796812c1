/*
 * Immutable value for a reporting period, given by from and to strings and a day count, compared
 * by all three fields.
 */
package app.learning2;

public final class ReportPeriod {
    public final int days;
    public final String from;
    public final String to;

    /**
     * Arguments come days first, unlike the order that equals and toString use.
     */
    public ReportPeriod(int days, String from, String to) {
        this.from = from;
        this.to = to;
        this.days = days;
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType;
        if (this == object) {
            return true;
        }
        sameType = object instanceof ReportPeriod;
        if (!sameType) {
            return false;
        }
        final ReportPeriod period = (ReportPeriod) object;
        // from and to are dereferenced directly, so equals and hashCode need both to be non-null.
        if (!this.from.equals(period.from)) {
            return false;
        }
        if (!this.to.equals(period.to)) {
            return false;
        }
        if (this.days != period.days) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.days) + a2.a_2.c(this.from.hashCode() * 31, 31, this.to);
    }

    @Override
    public final String toString() {
        return p5.q0_2.o(a2.a_2.s("ReportPeriod(from=", this.from, ", to=", this.to, ", days="), this.days, ")");
    }
}
