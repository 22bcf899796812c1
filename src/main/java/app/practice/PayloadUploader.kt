/*
 * Carries one practice session action's key, value, payload and tag; upload sends them with the
 * given task id through the view model's LearningApi and returns its reply.
 */
package app.practice

import app.learning2.LearningApi
import org.json.JSONObject

internal class PayloadUploader(
    private val repo: AssessmentViewModel,
    private val key: String,
    private val value: String?,
    private val payload: JSONObject,
    private val tag: String,
    private val mode: Int,
) {
    suspend fun upload(taskId: String): Any? {
        val learningApi: LearningApi
        learningApi = repo.learningApi
        return learningApi.practiceSessionAction(taskId, key, value, payload, tag)
    }
}
