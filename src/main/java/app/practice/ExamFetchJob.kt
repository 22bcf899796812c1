/*
 * Fetches exam data in one of two modes and publishes the result only if the context it started
 * from is still current. Mode 0 runs a CoroutineTask for a bootstrap payload on the IO dispatcher
 * and hands the payload to the client. Any other mode submits an ExamActionTask for an "exam"
 * assessment and turns the returned pair into a briefing narration policy. Each path records the
 * client's state before the work and checks it again afterwards, so stale results are dropped.
 */
package app.practice

import app.ui2.CoroutineTask
import app.exam.ExamActionTask
import app.learning2.BootstrapPayload
import app.learning2.StudentAssessment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExamFetchJob(
    private val mode: Int,
    private val client: AssessmentViewModel,
    private val callback: (() -> Boolean)?,
    private val target: Any?,
    private val timestamp: Long,
    private val listener: Any?,
    private val lastVersion: Long,
) {
    suspend fun run() {
        if (mode == 0) {
            val preferred = target as BootstrapPayload
            // The version is read before the IO work, so any change made while the task runs makes
            // the later comparison fail.
            val requestVersion = client.currentVersion()
            val job = CoroutineTask(
                client,
                preferred,
                timestamp,
                listener as StudentStartupView?,
                null,
                5,
            )
            val payload = withContext(Dispatchers.IO, job as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

            // The payload is applied only if the callback agrees, the version is unchanged and the
            // ready state still holds this same bootstrap.
            if (callback!!.invoke() && requestVersion == client.currentVersion() &&
                (client.currentState() as? ReadyState2)?.bootstrap == preferred
            ) {
                client.applyResult(payload as LocalFirstReportDisplay)
            }
            return
        }
        val assessment = target as StudentAssessment
        if (assessment.type != "exam") return

        val result: Result<e6.f_2<*, *>> = runCatching {
            client.taskQueue.submit(4096, ExamActionTask(client, listener, assessment, 27)).await() as e6.f_2<*, *>
        }
        // The result is only published while the same exam context is still current.
        if (client.currentUserId() != listener || client.epoch != lastVersion ||
            client.narrationRequestId != timestamp || client.activeAssessment()?.id != assessment.id
        ) {
            return
        }
        // A failed task ends silently, and only after the staleness check; a stale failure is
        // dropped the same way.
        if (result.isFailure) return
        val pair = result.getOrThrow()
        val declaration = pair.first as AssessmentNarrationIdentity
        val valid = pair.second as Boolean
        // The first part of the pair is the narration identity and the second is its validity
        // flag.
        client.briefingPolicy.value =
            AssessmentBriefingNarrationPolicy(
                declaration,
                valid,
                SurfaceStateAction(client, listener as String?, lastVersion, timestamp, declaration),
            )
    }
}
