package app.practice

import org.json.JSONObject

// The speech-stream reads of a sentence-practice session (RemoteRequester2), run with the access token the
// authenticated call hands in: kind 0 opens the stream of an event, kind 1 reads the events of a stream already open.
internal class RemoteQueryCoroutine(
    private val repo: AccountManager,
    private val sessionId: String,
    private val id: String,
    private val instanceId: String,
    private val kind: Int,
) : suspend (String) -> JSONObject {
    override suspend fun invoke(token: String): JSONObject =
        if (kind == 0) {
            repo.api.fetchSpeechStream(token, sessionId, id, instanceId)
        } else {
            repo.api.fetchSpeechStreamEvents(token, sessionId, id, instanceId)
        }
}
