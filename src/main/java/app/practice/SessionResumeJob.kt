/*
 * Sends one request per invoke for the owner's payload and this session, passing options through
 * unchanged.
 */
package app.practice

import f6.s_2
import org.json.JSONObject

/**
 * 按 mode 调用会话端点：0 和 1 走同一个接口，其余走 resume 端点。
 */
internal class SessionResumeJob(
    private val repository: AssessmentViewModel,
    private val owner: ActiveState,
    private val sessionId: String,
    private val mode: Int
) {
    suspend operator fun invoke(options: String) {
        when (mode) {
            0, 1 -> repository.api.pauseSession(options, owner.payload.payloadId, sessionId)
            else -> {
                // For payloadId 42 this is learning/sessions/42/resume, and the body sent is an
                // empty JSON object.
                val path = "learning/sessions/${owner.payload.payloadId}/resume"
                val body = JSONObject()
                repository.api.sendRequest(options, path, body, sessionId, s_2.d as Map<String, String>)
            }
        }
    }
}
