/*
 * Loads a lesson response on the IO dispatcher, builds a LearningPayload from it on the Default
 * dispatcher and, if the request is still the latest, writes the results into the AccountManager.
 * Those results are review questions, refreshed cached courses, record state, the current outcome
 * and the saved flags. The task is a suspend function of a CoroutineScope, so a caller can launch
 * it directly; the scope argument is not read. A stale request stops without changes, errors are
 * shown only while its generation is still active, and cancellation is rethrown.
 */
package app.practice

import app.learning2.CourseInfo
import app.learning2.LearningPayload
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CourseSyncTask(
    private val generation: LearningResponseGeneration,
    private val repository: AccountManager,
    private val activeState: ActiveState,
    private val lessonId: String?,
    private val course: CourseInfo,
    private val title: String,
    private val subtitle: String?,
    private val restart: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val resumed: Boolean,
    private val answer: String?,
    private val answerTime: Long,
    private val questionType: String,
    private val requestJson: JSONObject,
    private val selectedCourses: List<*>,
    private val recordings: List<*>,
    private val attachments: List<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Captured before any suspension, so the staleness check after loading compares against
        // the payload that was active when the task started.
        val payload = activeState.payload
        try {
            val (response, questions, courses) = withContext(
                Dispatchers.IO,
                LessonPayloadLoader(
                    repository, lessonId, answer, activeState, generation, answerTime, questionType, course,
                    requestJson, resumed, selectedCourses, recordings, attachments
                )
            )
            val record: LearningPayload = withContext(Dispatchers.Default, RecordBuilder(response, questions, 2))
            // A newer request has replaced this one.
            if (!isCurrentRequest(generation, repository.latestGeneration(), payload)) {
                return
            }
            if (payload.gateType == "login_review") {
                repository.saveReviewQuestions(lessonId, questions, response)
            }
            // Swap in the fresh copy of each selected cached course when exactly one match was returned.
            val merged = repository.cachedCourses().map { cached ->
                courses.singleOrNull { candidate ->
                    selectedCourses.any { it === cached } &&
                        candidate.id == cached.id &&
                        candidate.revision == cached.revision &&
                        candidate.variant == cached.variant
                } ?: cached
            }
            // The replacement list keeps the cache's length and order. Selection is tested by
            // reference identity, so an equal but distinct course object is never swapped. If two
            // loaded courses match the same id, revision and variant, singleOrNull yields null and
            // the cached entry is kept.
            repository.replaceCachedCourses(merged)
            repository.updateRecordState(activeState, course, title, subtitle, restart, startTime, endTime, false, resumed, record)
            val current = repository.currentOutcome()
            if (current is ActiveState) {
                // The new active state takes the built record but keeps recordId and createdAt
                // from the current payload, so the stored record keeps its identity; elapsed time
                // comes from the response's active_elapsed_ms field.
                repository.setOutcome(
                    ActiveState.copy(
                        current, null,
                        record.copy(
                            recordId = current.payload.recordId,
                            createdAt = current.payload.createdAt
                        ),
                        response.json.getLong("active_elapsed_ms"),
                        null, null, null, null, 0xF2
                    )
                )
            } else if (current is SummaryState) {
                repository.setOutcome(current.copy(summary = summaryOf(record)))
            }
            repository.setPendingAnswer(null)
            repository.showMessage(null)
            repository.setRecordSaved(true)
            // The outcome is read again after setOutcome, so completion fires only when the server
            // reports completed and the outcome is a summary.
            if (response.json.getString("state") == "completed" && repository.currentOutcome() is SummaryState) {
                repository.onLessonCompleted()
            }
        } catch (th: Throwable) {
            // Rethrowing lets cancellation reach the caller instead of being shown as an error.
            if (th is CancellationException) {
                throw th
            }
            if (repository.isActive(generation)) {
                repository.showError(th)
            }
        } finally {
            // Also runs after the stale-request return, so loading is cleared on every exit while
            // this generation is active.
            if (repository.isActive(generation)) {
                repository.setLoading(false)
            }
        }
    }
}
