package app.practice

import org.json.JSONObject

// Keeps the stream state the server returned for event id: the reply's fields over the engine's
// copy of the event, with the stream identity it was opened or resumed under; then persists.
class SyncResultAction(
    private val engine: AudioEngine,
    private val id: String,
    private val token: JSONObject,
    private val remote: JSONObject?,
    private val instanceId: String,
    private val fetcher: RemoteRequester2,
    private val stream: JSONObject?,
) : () -> Any? {
    override fun invoke(): Any? {
        val merged = JSONObject(token.toString())
        remote?.keys()?.forEach { key -> merged.put(key, remote.get(key)) }
        val identity = merged.optJSONObject("identity") ?: stream
        if (identity != null) merged.put("identity", identity)
        merged.put("client_instance_id", instanceId)
        engine.speechStreams.put(id, merged)
        AudioEngine.persist(engine)
        return Unit
    }
}
