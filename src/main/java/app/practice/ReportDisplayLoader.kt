package app.practice

import app.learning2.BootstrapPayload
import app.learning2.ProgressReport
import app.learning2.StudentLearningReport
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

// The home load's report step (HomeDataLoader, "startup-report-display"): the Reports tab's display for its course
// (none for all courses) and period, read from the device. The display cached for that course, period and day
// comes first; for all courses the period is then built from the device's progress payload. Both lookups go
// through the scope, so a report of another period is never shown.
class ReportDisplayLoader(
    private val repository: AccountManager,
    private val courseId: String?,
    private val days: Int,
    private val date: LocalDate,
    private val filter: LearningReportDisplayScope,
    private val account: BootstrapPayload,
    private val parsedByJson: MutableMap<String, StudentLearningReport?>,
    private val scope: CoroutineScope,
    private val parsedByDay: MutableMap<Int, StudentLearningReport?>,
    private val progressPayload: Lazy<ProgressReport?>,
) : suspend () -> StudentLearningReport? {
    override suspend fun invoke(): StudentLearningReport? {
        val key = AssessmentViewModel.reportCacheKey(courseId, days, date)
        return HomeDataLoader.loadDisplayFromJson(repository, account, parsedByJson, key, filter)
            ?: if (courseId == null) {
                HomeDataLoader.findDisplayForDay(parsedByDay, date, repository, progressPayload, days, filter)
            } else {
                null
            }
    }
}
