/*
 * Value holder for one student's cached read: the word list, exact and home reports, practice
 * history and a fallback display. equals, hashCode and toString all cover the five fields in
 * declaration order.
 */
package app.practice;

import java.util.List;

public final class StudentReadCacheView {
    public final List words;
    public final ResolvedExactReport report;
    public final ResolvedExactReport home;
    public final List practiceHistory;
    public final LocalFirstReportDisplay fallback;

    public StudentReadCacheView(List list, ResolvedExactReport resolvedExactReport, ResolvedExactReport resolvedExactReport2, List list2, LocalFirstReportDisplay localFirstReportDisplay) {
        // Only practiceHistory and fallback are null-checked, by getClass throwing
        // NullPointerException. words, report and home may be null, and hashCode relies on this
        // split.
        list2.getClass();
        localFirstReportDisplay.getClass();
        this.words = list;
        this.report = resolvedExactReport;
        this.home = resolvedExactReport2;
        this.practiceHistory = list2;
        this.fallback = localFirstReportDisplay;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof StudentReadCacheView)) {
            return false;
        }
        StudentReadCacheView studentReadCacheView = (StudentReadCacheView) obj;
        // Fields are compared in declaration order through u6.j_2.a, and the method returns at the
        // first mismatch.
        if (!u6.j_2.a(this.words, studentReadCacheView.words)) {
            return false;
        }
        if (!u6.j_2.a(this.report, studentReadCacheView.report)) {
            return false;
        }
        if (!u6.j_2.a(this.home, studentReadCacheView.home)) {
            return false;
        }
        if (!u6.j_2.a(this.practiceHistory, studentReadCacheView.practiceHistory)) {
            return false;
        }
        if (!u6.j_2.a(this.fallback, studentReadCacheView.fallback)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.words;
        // A null words, report or home contributes 0, and each step multiplies the running total
        // by 31. With all three null, the value passed on is 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        ResolvedExactReport resolvedExactReport = this.report;
        int hashCode2 = (hashCode + (resolvedExactReport == null ? 0 : resolvedExactReport.hashCode())) * 31;
        ResolvedExactReport resolvedExactReport2 = this.home;
        int i = 0;
        if (resolvedExactReport2 != null) {
            i = resolvedExactReport2.hashCode();
        }
        // practiceHistory and fallback are used without null checks, which the constructor
        // guarantees. The running hash and multiplier 31 go to AppUtils.combineHashList, and
        // fallback's hash is added last.
        return this.fallback.hashCode() + AppUtils.combineHashList(this.practiceHistory, (hashCode2 + i) * 31, 31);
    }

    public final String toString() {
        List list = this.words;
        ResolvedExactReport resolvedExactReport = this.report;
        ResolvedExactReport resolvedExactReport2 = this.home;
        List list2 = this.practiceHistory;
        LocalFirstReportDisplay localFirstReportDisplay = this.fallback;
        // Output reads StudentReadCacheView(words=..., report=..., home=..., practiceHistory=...,
        // fallback=...), and null fields print as null.
        StringBuilder sb = new StringBuilder("StudentReadCacheView(words=");
        sb.append(list);
        sb.append(", report=");
        sb.append(resolvedExactReport);
        sb.append(", home=");
        sb.append(resolvedExactReport2);
        sb.append(", practiceHistory=");
        sb.append(list2);
        sb.append(", fallback=");
        sb.append(localFirstReportDisplay);
        sb.append(")");
        return sb.toString();
    }
}
