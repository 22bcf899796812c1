/*
 * Runs one record sync for an account and applies its result to the host only while the request
 * that started it is still current. A failed sync shows a message and stops. Otherwise a staleness
 * check guards every update, applied in this order: practice records, student report, sync error,
 * student records, the exact report when the selection still matches, courses, and finally a
 * history save whose failure is reported, not rethrown.
 */
package app.practice

import app.learning2.BootstrapPayload
import app.course.CourseData
import java.time.LocalDate
import java.util.concurrent.CancellationException

/**
 * The constructor values capture the state at request time, and run compares them with the host's
 * live values before acting.
 */
class ReportSyncJob(
    private val host: AssessmentViewModel,
    private val payload: BootstrapPayload,
    private val courses: List<CourseShell>,
    private val courseId: String,
    private val chapter: Int,
    private val startTime: Long,
    private val sequence: Long,
    private val date: LocalDate,
    private val token: Long
) {
    suspend fun run() {
            val result = try {
                host.syncRecords(payload, courses, courseId, chapter)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Exception) {
                // The message appears only if the same load, epoch and user are still active. The
                // job returns either way.
                if (
                    startTime == host.loadGeneration &&
                    sequence == host.epoch &&
                    host.currentUserId() == payload.user.id
                ) {
                    host.showMessage(
                        "本机报告暂未更新，请稍后重试；已有记录已保留。"
                    )
                }
                return
            }
            // Any mismatch drops the result without touching host state. This includes a Ready
            // state built from a different bootstrap, or a different date from todayInShanghai.
            if (
                startTime != host.loadGeneration ||
                sequence != host.epoch ||
                host.currentUserId() != payload.user.id ||
                host.currentState().let {
                    (it as? ReadyState2)?.bootstrap != payload
                } ||
                todayInShanghai() != date
            ) return
            result.practiceRecords?.let { host.applyPracticeRecords(payload, it) }
            result.studentReport?.let { host.applyStudentReport(it) }
            host.syncError.value = result.error
            // CourseData.buildStudentRecords rebuilds the records from the returned unit states
            // together with the current ones.
            host.setStudentRecords(
                CourseData.buildStudentRecords(
                    payload.user.id,
                    result.unitStates,
                    host.studentRecords()
                )
            )
            // The exact report is kept only for the selection that asked for it, with chapter
            // compared against reportDays.
            if (
                host.selectedCourseId() == courseId &&
                host.reportDays() == chapter &&
                host.selectionToken == token
            ) {
                // canApplyReport can still reject the report. An accepted one is both recorded and
                // cached under the course, chapter and date key.
                result.exactReport
                    ?.takeIf { host.canApplyReport(it) }
                    ?.let {
                        host.recordReport(
                            payload,
                            courseId,
                            chapter,
                            date,
                            it.id,
                            it.details
                        )
                        host.cacheReport(
                            payload,
                            AssessmentViewModel.reportCacheKey(
                                courseId,
                                chapter,
                                date
                            ),
                            it
                        )
                    }
            }
            // Without an exact report, a summary whose count differs from recordCount shows stale
            // statistics, so a retry hint is shown.
            if (result.exactReport == null) {
                host.reportSummary()?.takeIf {
                    it.count != host.recordCount()
                }?.let {
                    host.showMessage(
                        "本机记录暂未更新，已有统计保留；请重试。"
                    )
                }
            }
            host.updateCourses(payload, courses)
            try {
                // The history is saved from the records set above, so this call must stay after
                // setStudentRecords.
                host.saveHistory(
                    payload.user.id,
                    sequence,
                    host.studentRecords()
                )
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Exception) {
                if (
                    sequence == host.epoch &&
                    host.currentUserId() == payload.user.id
                ) {
                    host.showMessage(
                        "本机练习历史暂未保存完成；已有记录已保留。"
                    )
                }
            }
    }
}
