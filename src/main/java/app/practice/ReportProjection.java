/*
 * Pairs a StudentLearningReport with a flag for whether a local projection is available, and
 * compares, hashes and prints by both values.
 */
package app.practice;

import app.learning2.StudentLearningReport;
import u6.Intrinsics;

public final class ReportProjection {
    public final StudentLearningReport report;
    public final boolean localProjectionAvailable;

    public ReportProjection(StudentLearningReport report, boolean localProjectionAvailable) {
        // A null report throws NullPointerException here, so report is never null after
        // construction.
        report.getClass();
        this.report = report;
        this.localProjectionAvailable = localProjectionAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportProjection)) {
            return false;
        }
        ReportProjection other = (ReportProjection) o;
        // Report equality is delegated to Intrinsics.areEqual before the flag is compared.
        if (!Intrinsics.areEqual(report, other.report)) {
            return false;
        }
        return localProjectionAvailable == other.localProjectionAvailable;
    }

    @Override
    public final int hashCode() {
        // Example: a report hash of 2 gives 62, and adding Boolean.hashCode(true), which is 1231,
        // yields 1293.
        int result = report.hashCode() * 31;
        return Boolean.hashCode(localProjectionAvailable) + result;
    }

    @Override
    public final String toString() {
        return "ReportProjection(report=" + report + ", localProjectionAvailable=" + localProjectionAvailable + ")";
    }
}
