package tasks

import app.practice.AudioEngine
import app.practice.SentencePracticePayload
import org.json.JSONObject

// Applies a sentence-practice session reply: 28 for the "start" reply to request, 29 for the "get"
// reply read back for the current session, which must stay the same session.
class ResponseTask(
    private val engine: AudioEngine,
    private val request: Any,
    private val response: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val parsed = engine.parseSession(response as JSONObject)
        if (kind == 28) {
            check(engine.clientSessionId == (request as JSONObject).getString("client_session_id"))
            engine.applySession(parsed)
            return Unit
        }
        val current = request as SentencePracticePayload
        require(parsed.sessionId == current.sessionId && parsed.revision >= current.revision)
        engine.applySession(parsed)
        return parsed
    }
}
