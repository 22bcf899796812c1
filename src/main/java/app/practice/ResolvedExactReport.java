/*
 * Immutable result of resolving a learning report. It keeps the report, its raw text, the display
 * scope, the read stamp, a local generation number, whether the projection finished, the raw
 * dependencies and an optional history revision. A flag-taking constructor fills the last two with
 * defaults. equals, hashCode and toString cover all eight fields.
 */
package app.practice;

import app.learning2.StudentLearningReport;
import java.util.List;

public final class ResolvedExactReport {
    public final StudentLearningReport report;
    public final String rawText;
    public final LearningReportDisplayScope scope;
    public final ReadStamp rawStamp;
    public final long localGeneration;
    public final boolean projectionComplete;
    public final List rawDependencies;
    public final String historyRevision;

    public ResolvedExactReport(StudentLearningReport studentLearningReport, String rawText, LearningReportDisplayScope learningReportDisplayScope, ReadStamp rawStamp, long j, boolean z, List list, String str, int i) {
        // Bit 64 of i replaces list with d5.g_2.L(rawStamp), and bit 128 replaces str with null,
        // e.g. i = 192 ignores both arguments and i = 0 keeps both.
        this(studentLearningReport, rawText, learningReportDisplayScope, rawStamp, j, z, (i & 64) != 0 ? d5.g_2.L(rawStamp) : list, (i & 128) != 0 ? null : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedExactReport)) {
            return false;
        }
        ResolvedExactReport resolvedExactReport = (ResolvedExactReport) obj;
        return u6.j_2.a(this.report, resolvedExactReport.report) && u6.j_2.a(this.rawText, resolvedExactReport.rawText) && u6.j_2.a(this.scope, resolvedExactReport.scope) && u6.j_2.a(this.rawStamp, resolvedExactReport.rawStamp) && this.localGeneration == resolvedExactReport.localGeneration && this.projectionComplete == resolvedExactReport.projectionComplete && u6.j_2.a(this.rawDependencies, resolvedExactReport.rawDependencies) && u6.j_2.a(this.historyRevision, resolvedExactReport.historyRevision);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.report.hashCode() * 31;
        String str = this.rawText;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        // rawText and historyRevision are the only fields allowed to be null here, and each
        // contributes 0 when it is.
        return AppUtils.combineHashList(this.rawDependencies, AppUtils.combineHashBoolean(AppUtils.combineHashLong((this.rawStamp.hashCode() + ((this.scope.hashCode() + iHashCode2) * 31)) * 31, 31, this.localGeneration), 31, this.projectionComplete), 31) + (this.historyRevision != null ? this.historyRevision.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ResolvedExactReport(report=" + this.report + ", rawText=" + this.rawText + ", scope=" + this.scope + ", rawStamp=" + this.rawStamp + ", localGeneration=" + this.localGeneration + ", projectionComplete=" + this.projectionComplete + ", rawDependencies=" + this.rawDependencies + ", historyRevision=" + this.historyRevision + ")";
    }

    public ResolvedExactReport(StudentLearningReport studentLearningReport, String str, LearningReportDisplayScope learningReportDisplayScope, ReadStamp rawStamp, long j, boolean z, List list, String str2) {
        // report, scope, rawStamp and the dependency list must be non-null; rawText and
        // historyRevision may be null.
        studentLearningReport.getClass();
        learningReportDisplayScope.getClass();
        rawStamp.getClass();
        list.getClass();
        this.report = studentLearningReport;
        this.rawText = str;
        this.scope = learningReportDisplayScope;
        this.rawStamp = rawStamp;
        this.localGeneration = j;
        this.projectionComplete = z;
        this.rawDependencies = list;
        this.historyRevision = str2;
    }
}
