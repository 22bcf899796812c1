/*
 * Describes the account, session, endpoint, authorization, course and date range for which a
 * learning report is shown, so a report can be checked against that context. matchesReport checks
 * that a fetched StudentLearningReport covers exactly this range. matchesScope checks that the
 * scope still fits the caller's account, session, authorization, course and today's date. Both
 * also require from to equal SpeechSupport.startOfPeriod(to, selectedDays), and the timezone is
 * always Asia/Shanghai.
 */
package app.practice;

import app.learning2.ReportPeriod;
import app.learning2.StudentLearningReport;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public final class LearningReportDisplayScope
{
    public final String accountId;
    public final long sessionEpoch;
    public final String baseUrl;
    public final String authorizationHash;
    public final String courseId;
    public final int selectedDays;
    public final LocalDate from;
    public final LocalDate to;
    public final String timezone;

    /**
     * accountId, baseUrl and to are null-checked here; authorizationHash, courseId and from are
     * not.
     */
    public LearningReportDisplayScope(String accountId, long sessionEpoch, String baseUrl, String authorizationHash, String courseId, int selectedDays, LocalDate from, LocalDate to) {
        accountId.getClass();
        baseUrl.getClass();
        to.getClass();
        this.accountId = accountId;
        this.sessionEpoch = sessionEpoch;
        this.baseUrl = baseUrl;
        this.authorizationHash = authorizationHash;
        this.courseId = courseId;
        this.selectedDays = selectedDays;
        this.from = from;
        this.to = to;
        this.timezone = "Asia/Shanghai";
    }

    public final boolean matchesReport(StudentLearningReport report) {
        report.getClass();
        ReportPeriod period = report.period;
        // The report's period strings must equal the LocalDate.toString values, which use ISO
        // yyyy-MM-dd, and days must be the inclusive day count. When from equals to, days must be
        // 1; six days apart needs 7.
        if (period.from.equals(from.toString()) && period.to.equals(to.toString()) && period.days == (int) ChronoUnit.DAYS.between(from, to) + 1) {
            LocalDate expectedFrom = SpeechSupport.startOfPeriod(to, selectedDays);
            return from.equals(expectedFrom);
        }
        return false;
    }

    public final boolean matchesScope(String accountId, long sessionEpoch, String authorizationHash, String courseId, LocalDate today) {
        if (!u6.j_2.a(this.accountId, accountId) || this.sessionEpoch != sessionEpoch) {
            return false;
        }
        // baseUrl is compared with a fixed endpoint passed through c7.l_2.c1 with '/', not with a
        // caller value, so a scope built for any other base never matches.
        String normalizedBase = c7.l_2.c1("https://www.service.example/api/v1/", '/');
        if (!u6.j_2.a(baseUrl, normalizedBase)) {
            return false;
        }
        String currentAuth = this.authorizationHash;
        // A stored hash for which c7.l_2.J0 is true never matches, even when the caller passes the
        // same value.
        if (c7.l_2.J0(currentAuth)) {
            return false;
        }
        if (!currentAuth.equals(authorizationHash)) {
            return false;
        }
        if (!u6.j_2.a(this.courseId, courseId)) {
            return false;
        }
        // to must equal today, so a scope stops matching once the calendar day changes.
        if (!u6.j_2.a(to, today)) {
            return false;
        }
        if (!timezone.equals("Asia/Shanghai")) {
            return false;
        }
        LocalDate expectedFrom = SpeechSupport.startOfPeriod(to, selectedDays);
        return from.equals(expectedFrom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningReportDisplayScope)) {
            return false;
        }
        LearningReportDisplayScope scope = (LearningReportDisplayScope) other;
        if (!u6.j_2.a(accountId, scope.accountId)) {
            return false;
        }
        if (sessionEpoch != scope.sessionEpoch) {
            return false;
        }
        if (!u6.j_2.a(baseUrl, scope.baseUrl)) {
            return false;
        }
        if (!authorizationHash.equals(scope.authorizationHash)) {
            return false;
        }
        if (!u6.j_2.a(courseId, scope.courseId)) {
            return false;
        }
        if (selectedDays != scope.selectedDays) {
            return false;
        }
        if (!from.equals(scope.from)) {
            return false;
        }
        if (!u6.j_2.a(to, scope.to)) {
            return false;
        }
        if (!timezone.equals(scope.timezone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a hash chain in field order with multiplier 31. A null courseId adds 0, and
        // sessionEpoch is folded in through AppUtils.combineHashLong.
        int hash = AppUtils.combineHashLong(accountId.hashCode() * 31, 31, sessionEpoch);
        int result = a2.a_2.c(a2.a_2.c(hash, 31, baseUrl), 31, authorizationHash);
        String scopeCourse = courseId;
        int result2 = (result + (scopeCourse == null ? 0 : scopeCourse.hashCode())) * 31;
        result2 = a2.a_2.b(selectedDays, result2, 31);
        result2 = (from.hashCode() + result2) * 31;
        result2 = (to.hashCode() + result2) * 31;
        return timezone.hashCode() + result2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LearningReportDisplayScope(accountId=");
        builder.append(accountId);
        builder.append(", sessionEpoch=");
        builder.append(sessionEpoch);
        a2.a_2.x(builder, ", baseUrl=", baseUrl, ", authorizationHash=", authorizationHash);
        return builder.append(", courseId=").append(courseId).append(", selectedDays=").append(selectedDays)
                .append(", from=").append(from).append(", to=").append(to).append(", timezone=").append(timezone)
                .append(")").toString();
    }
}
