/*
 * Picks the 30-day learning report to display for one student. It runs as a one-argument block: g
 * builds a fresh copy bound to the given continuation and runs r at once. r prefers the captured
 * cachedReport, then a JSON display stored under the dated cache key, then one stored under
 * "home-report". If none of those is found, it returns whatever the per-day lookup in cache
 * yields.
 */
package app.practice;

import app.course.CourseDataKt;
import app.learning2.BootstrapPayload;
import app.learning2.StudentLearningReport;
import kotlinx.coroutines.CoroutineScope;

import java.time.LocalDate;
import java.util.Map;

public final class ReportFetchContinuation extends k6.i_2 implements t6.l_2 {
    public final StudentLearningReport cachedReport;
    public final BootstrapPayload student;
    public final LocalDate date;
    public final LearningReportDisplayScope policy;
    public final AssessmentViewModel repository;
    public final int days;
    public final e6.c_2 fallbackResult;
    public final CoroutineScope clock;
    public final String key;
    public final Map cache;
    public final Map options;

    /**
     * cache comes from the second Map parameter and options from the first, so the two maps are
     * not passed in field order.
     */
    public ReportFetchContinuation(StudentLearningReport studentLearningReport, AssessmentViewModel accountManager, LocalDate localDate, LearningReportDisplayScope learningReportDisplayScope, String str, int i, BootstrapPayload bootstrapPayload, Map map, CoroutineScope coroutineScope, Map map2, e6.c_2 displayCache, i6.c_2 continuation) {
        super(1, continuation);
        this.cachedReport = studentLearningReport;
        this.repository = accountManager;
        this.date = localDate;
        this.policy = learningReportDisplayScope;
        this.key = str;
        this.days = i;
        this.student = bootstrapPayload;
        this.options = map;
        this.clock = coroutineScope;
        this.cache = map2;
        this.fallbackResult = displayCache;
    }

    @Override
    public final Object g(Object obj) {
        i6.c_2 continuation = (i6.c_2) obj;
        // Passes e6.l_2.a as the input value, which r hands to CourseDataKt.throwIfFailure before
        // any lookup.
        return new ReportFetchContinuation(this.cachedReport, this.repository, this.date, this.policy, this.key, this.days, this.student, this.options, this.clock, this.cache, this.fallbackResult, continuation).r(e6.l_2.a);
    }

    @Override
    public final Object r(Object obj) {
        CourseDataKt.throwIfFailure(obj);
        LearningReportDisplayScope learningReportDisplayScope = this.policy;
        StudentLearningReport studentLearningReport = this.cachedReport;
        // The shortcut needs a cached report, no key, days equal to 30 and the policy accepting
        // the report. With days 7 or any key set, the cached report is skipped even if it matches.
        if (studentLearningReport != null && this.key == null) {
            if (this.days == 30 && learningReportDisplayScope.matchesReport(studentLearningReport)) {
                return studentLearningReport;
            }
        }
        LocalDate now = this.date;
        // The lookups below always use a null key and 30 days, whatever key and days were
        // captured; only the shortcut above reads those two fields.
        String reportKey = AssessmentViewModel.reportCacheKey(null, 30, now);
        StudentLearningReport loadDisplayFromJson = HomeDataLoader.loadDisplayFromJson(this.repository, this.student, this.options, reportKey, learningReportDisplayScope);
        if (loadDisplayFromJson == null) {
            StudentLearningReport loadDisplayFromJson2 = HomeDataLoader.loadDisplayFromJson(this.repository, this.student, this.options, "home-report", learningReportDisplayScope);
            if (loadDisplayFromJson2 == null) {
                // Last resort: findDisplayForDay gets the same date, repository, fallbackResult
                // and display scope, and its result is returned unchanged.
                studentLearningReport = HomeDataLoader.findDisplayForDay(this.cache, now, this.repository, this.fallbackResult, 30, learningReportDisplayScope);
            } else {
                studentLearningReport = loadDisplayFromJson2;
            }
        } else {
            studentLearningReport = loadDisplayFromJson;
        }
        return studentLearningReport;
    }
}
