package app.practice

import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class AudioEngine(
    private val store: AudioCacheIndex,
    private val canContinue: () -> Boolean,
    private val fetcher: PracticeDataSource?,
) {
    // ── Confirmed / pending slice state ──────────────────────────────────────
    private val slices = ArrayList<PracticeSentence>()
    private val pending = ArrayList<JSONObject>()
    private val localPending = ArrayList<JSONObject>()
    private var rejections = JSONArray()
    private var completedTotal = false
    private var completed2 = false
    private var index = 0
    private var ackCount = 0
    private var completedSeconds = 0
    private var audioDuration = 0
    private var attemptCount = 0
    private var clientSessionId: String? = null
    private var speechSession: SentencePracticePayload? = null

    private val cancelled = AtomicBoolean(false)

    // ── Local recording index ─────────────────────────────────────────────────
    private var recordings = JSONObject()
    private val chunkMap = LinkedHashMap<String, String>()

    // ── Recording receipt notice ───────────────────────────────────────────────
    private var receiptNotice: String? = null

    // ── Per-sentence highlight cache (keyed by 1-based position) ──────────────
    private var highlights: List<Pair<Int, SpeechObservationStats?>>? = null
    private var lastRequest: ResultProjectionKey? = null
    private var channelCount = 0

    // ── Build report ──────────────────────────────────────────────────────────

    internal fun buildReport(): SessionStatus {
        val sentenceId = getCursorSlice().sentence.id
        val localRecording = recordings.optJSONObject(sentenceId)
        val recording: File? = if (localRecording != null) {
            store.cachedFile(localRecording.getString("name"), localRecording.getString("sha256"))
                .also {
                    // A cached recording made for another source revision fails here, so the
                    // report throws instead of returning stale audio.
                    require(localRecording.getString("source_sha256") == getCursorSlice().sentence.sourceSha256)
                }
        } else null

        val snapshot = ResultProjectionKey(
            index, ackCount, channelCount, clientSessionId!!, speechSession?.id,
        )
        // Streams, speech and highlights are rebuilt only when index, ackCount, channelCount, the
        // client session id or the speech session id changes; otherwise the cached values from the
        // last build are reused.
        if (snapshot != lastRequest) {
            val stream = findMatchingSession(getCursorSlice().sentence.id)
            val response = stream?.optJSONObject("response")
            currentStream = if (stream != null && response != null)
                buildStream(stream, response, getCursorSlice().sentence.id) else null
            currentSpeech = loadSession()
            highlights = Collections.unmodifiableList(
                slices.mapIndexedNotNull { position, s ->
                    findMatchingSession(s.sentence.id)?.let { entry ->
                        val entryResponse = entry.optJSONObject("response")
                        Pair(
                            position + 1,
                            if (entryResponse != null) buildStream(entry, entryResponse, s.sentence.id) else null,
                        )
                    }
                }
            )
            lastRequest = snapshot
        }

        // clientSessionId is already non-null here, so a sentence with no local recording never
        // counts as active.
        val isActive = localRecording?.optString("round_id") == clientSessionId
        val session = speechSession
        val currentIndex = index
        // A cancelled run is never reported as complete, even if every slice was confirmed.
        val isComplete = completedTotal && !cancelled.get()
        val elapsed = completedSeconds
        val attempts = audioDuration
        val answered = attemptCount
        val channels = ackCount
        val clientIds = channelCount
        // Every queued slice must carry duration_seconds; one missing entry makes the whole report
        // throw.
        val pendingSec = (pending + localPending).sumOf { it.getInt("duration_seconds") }
        val synced2 = completed2 || speechSession?.status == "completed"
        val isLocalRecording = isActive && chunkMap.containsKey(sentenceId) &&
            chunkMap[sentenceId] == localRecording?.optString("name")

        return SessionStatus(
            session,
            currentIndex,
            isComplete,
            elapsed,
            attempts,
            answered,
            channels,
            clientIds,
            pendingSec,
            synced2,
            recording,
            isActive,
            isLocalRecording,
            currentStream,
            currentSpeech,
            highlights,
            when (receiptNotice) {
                "clamped" -> "本次部分计时达到服务器上限，仅已接收秒数计入报告。"
                "rejected" -> "部分计时未被服务器接收，已保留回执；本机录音不受影响。"
                else -> null
            },
            clientSessionId!!,
        )
    }

    private var currentStream: SpeechObservationStats? = null
    private var currentSpeech: SubmittedSentenceSpeechQuery? = null

    // ── Send next slice ───────────────────────────────────────────────────────

    private suspend fun sendSlice(s: SubmittedSentenceSpeechQuery, guard: () -> Boolean): Any? {
        if (!guard()) return null
        val existingSession = performAction(DispatchTask2(11, this, s)) as SessionRequest?
            ?: return null
        // Cancellation and both guards are checked again after each suspending call, because state
        // may have changed while it was suspended.
        coroutineContext.ensureActive()
        if (!canContinue() || !guard()) return null

        val cloudPayload = existingSession.requestJson(s.sentenceId, s.text)
        coroutineContext.ensureActive()
        if (!guard()) return null

        return performAction(WorkItem(this, s, cloudPayload, 0))
    }

    // ── Apply cloud response ──────────────────────────────────────────────────

    @Throws(JSONException::class)
    private fun applyResponse(response: JSONObject, slice: JSONObject, guard: Boolean) {
        // Receipt checks run before any state changes, so a malformed response throws without
        // touching the notice, rejections or session.
        require(response.opt("accepted") is Boolean && response.opt("duplicate") is Boolean)
        val apps = parseSeconds("accepted_seconds", response)
        val errors = parseSeconds("elapsed_seconds", response)
        // Example: a 30-second slice may report accepted 20 and elapsed 45, but not accepted 20
        // with elapsed 15, nor accepted 31.
        require(errors >= apps)
        require(apps in 0..slice.getInt("duration_seconds"))
        val currentIndex = response.getString("status")
        val actions = response.getBoolean("accepted")

        if (!actions) {
            require(currentIndex == "rejected" && response.opt("reason") is String)
            require(response.getString("reason").isNotBlank())
        } else {
            require(apps > 0 && currentIndex in setOf("accepted", "accepted_clamped"))
            // Plain "accepted" means the full duration was taken; 20 of 30 seconds must arrive as
            // "accepted_clamped".
            require((currentIndex == "accepted") == (apps == slice.getInt("duration_seconds")))
            if (currentIndex == "accepted_clamped") receiptNotice = "clamped"
        }
        if (!response.getBoolean("accepted")) {
            require(apps == 0)
            // The rejection log keeps at most 128 entries; later rejections are dropped from it
            // but still set the notice.
            if (rejections.length() < 128) {
                rejections.put(JSONObject()
                    .put("slice_id", slice.getString("client_slice_id"))
                    .put("reason", response.optString("reason", "rejected")))
            }
            receiptNotice = "rejected"
            val reason = response.getString("reason")
            // Subject-state rejections are expected when the caller allows them; other fatal reasons end the session.
            if (!guard || reason !in setOf("subject_revision_changed", "subject_paused", "subject_completed")) {
                // Reasons outside this list keep the session running.
                if (reason in setOf("lease_conflict", "subject_revision_changed", "subject_paused",
                        "subject_completed", "time_limit_reached", "slice_identity_conflict")) cleanup()
            }
        }

        // Elapsed seconds only grow: a smaller server value never lowers the stored total, and a
        // null session stays null.
        speechSession = speechSession?.let { session ->
            val json = JSONObject(session.json)
                .put("elapsed_seconds", max(session.elapsedSeconds, errors))
            parseSession(json)
        }
    }

    internal suspend fun flushPending(): Boolean {
        val sessionId = performAction(SliceSuspendLambda(this, 0)) as String?
            ?: return false
        startSpeech(sessionId)
        return true
    }

    // ── Sync session ──────────────────────────────────────────────────────────

    private suspend fun syncSession(id: String) {
        val fetcher = requireNotNull(this.fetcher)
        val token = performAction(SyncSliceLambda(this, id, 1)) as JSONObject
        coroutineContext.ensureActive()
        require(fetcher.isReady())
        val stream = token.optJSONObject("identity")
        val instanceId = token.getString("client_instance_id")
        // A stored stream identity is used only if it belongs to the same client instance as the
        // token.
        require(stream == null || stream.getString("client_instance_id") == instanceId)
        val remote = try {
            if (stream != null) {
                fetcher.resumeStream(token.getString("session_id"),
                    stream.getString("stream_id"), instanceId)
            } else {
                fetcher.openStream(token.getString("session_id"),
                    id, instanceId)
            }
        } catch (error: ApiException) {
            // Only a 404 on opening a new stream falls back to step 2. Resume failures and other
            // status codes propagate.
            if (error.statusCode != 404 || stream != null) throw error
            coroutineContext.ensureActive()
            require(fetcher.isReady())
            performAction(SyncSliceLambda(this, id, 2))
            return
        }
        coroutineContext.ensureActive()
        require(fetcher.isReady())
        performAction(SyncResultAction(this, id, token, remote, instanceId, fetcher, stream))
    }

    // ── Start speech for every selected session ────────────────────────────────

    private suspend fun forEachSession(selector: SessionSelector) {
        // Without a session nothing is selected or started.
        if (!hasSession()) return
        val sentences = performAction(DispatchTask2(13, this, selector)) as List<String>
        for (sentence in sentences) startSpeech(sentence)
    }

}
