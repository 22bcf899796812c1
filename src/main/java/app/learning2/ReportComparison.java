/*
 * Immutable pairing of a label with current and previous ReportComparisonMetrics and a
 * ReportComparisonChange, compared and hashed by all four fields.
 */
package app.learning2;

public final class ReportComparison {
    public final String label;
    public final ReportComparisonMetrics current;
    public final ReportComparisonMetrics previous;
    public final ReportComparisonChange change;

    public ReportComparison(String label, ReportComparisonMetrics current, ReportComparisonMetrics previous, ReportComparisonChange change) {
        this.label = label;
        this.current = current;
        this.previous = previous;
        this.change = change;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportComparison)) {
                return false;
            }
            ReportComparison reportComparison = (ReportComparison) obj;
            // All four fields are compared with their own equals, so none may be null for equals
            // or hashCode to work.
            if (!this.label.equals(reportComparison.label) || !this.current.equals(reportComparison.current) || !this.previous.equals(reportComparison.previous) || !this.change.equals(reportComparison.change)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Inline 31-multiplier fold: ((label * 31 + current) * 31 + previous) * 31 + change, using
        // each field's hashCode.
        return this.change.hashCode() + ((this.previous.hashCode() + ((this.current.hashCode() + (this.label.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ReportComparison(label=" + this.label + ", current=" + this.current + ", previous=" + this.previous + ", change=" + this.change + ")";
    }
}
