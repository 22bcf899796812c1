package app.practice

import app.learning.LearningActionContinuation
import java.io.IOException
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// This excerpt is one part of the AudioEngine class. It covers the session sync flow,
// building the persisted payload, looking up a speech intent, and running a speech submission.
// Members used here but declared in other parts of the class:
//   suspend fun performAction(action: () -> Any?): Any?
//   suspend fun cacheSentence(name: String, action: () -> Any?): Any?
//   suspend fun flushPending(): Any?
//   suspend fun syncSlices(enabled: Boolean): Any?
//   fun hasSession(): Boolean
//   suspend fun submitSpeech(text: String, ...): Any?   (the later parameters have defaults)
//   suspend fun awaitSuspend(action: (() -> Any?)? = null, ...): Any?
internal class AudioEngine(
    val store: PracticeStore,
    val api: RemoteRequester,
    val offline: Boolean,
    val recoverySource: String,
) {
    companion object {
        @JvmField
        val ZONE: ZoneId = ZoneId.of("Asia/Shanghai")
    }

    var clientSessionId = ""
    var index = 0
    val completed = mutableSetOf<String>()
    var recordings = JSONObject()
    var speechReceipts = JSONObject()
    var speechStreams = JSONObject()
    val pending = ArrayList<JSONObject>()
    var rejections = JSONArray()
    var command: JSONObject? = null
    var session: SentencePracticePayload? = null
    var journal: RoundJournal? = null
    var receiptNotice: String? = null
    val lock = Mutex()
    val localPending = ArrayList<JSONObject>()
    var locallyComplete = false

    suspend fun syncSession(
        nowMs: () -> Long,
        writeRequired: Boolean,
    ) {
        var startPayload = performAction(
            ResumeTask(this, nowMs)
        ) as JSONObject?
        if (startPayload != null) {
            // The session id is also the request key for the start call.
            val key = startPayload.getString("client_session_id")
            val started = api.postRequest("start", null, startPayload, key) as JSONObject
            performAction(LearningActionContinuation(this, nowMs, startPayload, started, 21))
        }
        syncSlices(true)
        val payload = performAction(ResumeTask(nowMs, this, 1)) as SentencePracticePayload
        // Uses the locally held raw payload when the action returns true, otherwise fetches the
        // detail remotely.
        val detail = if (performAction(ReadingSessionAction(this, 23)) as Boolean) {
            JSONObject(payload.raw)
        } else {
            api.postRequest("get", payload.sessionId, JSONObject(), "read") as JSONObject
        }
        val synced = performAction(
            LearningActionContinuation(nowMs, this, payload, detail, 22)
        ) as SentencePracticePayload
        when {
            synced.state == "completed" -> {
                if (writeRequired) {
                    performAction(ReadingSessionAction(this, 24))
                }
            }

            // A paused session is resumed only when a write is required, and slices are then
            // synced again.
            synced.state == "paused" && writeRequired -> {
                performAction(ResumeTask(nowMs, this, 2))
                syncSlices(true)
            }
        }
    }

    /**
     * Builds a snapshot of the practice state; nested objects and lists are copied.
     */
    fun buildPayload(): JSONObject {
        // recoverySource must hold JSON text, because it is parsed here and malformed text throws
        // JSONException.
        val result = JSONObject()
            .put("client_session_id", clientSessionId)
            .put("recovery_source", JSONObject(recoverySource))
            .put("index", index)
            .put("completed", JSONArray(completed.toList()))
            .put("recordings", JSONObject(recordings.toString()))
            .put("speech_receipts", JSONObject(speechReceipts.toString()))
            .put("speech_streams", JSONObject(speechStreams.toString()))
            .put(
                "pending",
                JSONArray(
                    pending.map {
                        // The string round trip makes the snapshot independent, so later changes
                        // to the engine's state do not reach it.
                        JSONObject(it.toString())
                    },
                ),
            ).put("rejections", JSONArray(rejections.toString()))
            .put(
                "local_pending",
                JSONArray(
                    localPending.map {
                        JSONObject(it.toString())
                    },
                ),
            ).put("locally_complete", locallyComplete)
        // Null optional fields are left out of the payload rather than written as null.
        receiptNotice?.let { result.put("receipt_notice", it) }
        session?.let { result.put("session", JSONObject(it.raw)) }
        command?.let { result.put("command", JSONObject(it.toString())) }
        // The saved journal never marks a step as in flight, so a restored round does not see an
        // interrupted step as still running. The live journal is left unchanged.
        journal?.let { result.put("journal", it.copy(progress = it.progress.copy(inFlight = false)).toJson()) }
        return result
    }

    @Throws(IOException::class, JSONException::class)
    fun findSpeechIntent(itemId: String): JSONObject {
        val cached = speechStreams.optJSONObject(itemId)
        if (cached == null) {
            // Fall back to the stored copy of the intent.
            val stored: JSONObject?
            synchronized(store.lock) {
                // The refresh and the read share the store lock, so no other holder of that lock
                // can change the cache between them.
                store.refresh(false)
                stored = store.cache.speechIntent(itemId)
            }
            if (stored != null) {
                return stored
            }
            // Reached only when neither the in-memory streams nor the store hold this item.
            throw IOException("Original speech intent is unavailable")
        }
        return cached
    }

    suspend fun runSpeech() {
        if (hasSession() && performAction(ReadingSessionAction(this, 25)) as Boolean) {
            val flushed = flushPending() as Boolean
            if (!flushed) cacheSentence("local-only-score", ReadingSessionAction(this, 1))
            // This return comes before the try, so no "speech-finished" entry is cached on this
            // path.
            return
        }
        val prepared = AtomicBoolean(false)
        try {
            val userText =
                performAction(
                    RecordingSubmitTask(this, prepared, 0)
                ) as String
            if (offline) {
                // Offline, awaitSuspend runs under the engine mutex, so concurrent callers wait
                // one at a time.
                lock.withLock {
                    awaitSuspend()
                }
            }
            submitSpeech(userText)
        } catch (exception: Exception) {
            // The notice is cached before the original exception is rethrown, so callers still see
            // the failure.
            cacheSentence("speech-submit-notice", RecordingSubmitTask(prepared, this, 2))
            throw exception
        } finally {
            // Runs after both success and failure, with the same prepared flag the earlier tasks
            // received.
            cacheSentence("speech-finished", RecordingSubmitTask(prepared, this, 1))
        }
    }
}
