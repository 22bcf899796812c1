/*
 * Drives a sentence read-aloud practice page: it restores a persisted JSON snapshot of a practice
 * round, checks it against the authorization and the sentence list, and keeps recordings, speech
 * receipts and session state for those sentences. Practice time is tracked by a journal whose
 * recording clock advanceClock cuts into whole-second time slices, split at local midnights and
 * queued in pending or local_pending. Slices and session commands are posted through
 * RemoteRequester, while recordings and evaluations go through SessionRequest and the fetcher.
 * State changes run as tasks on a SerialRunner through performAction, withCallContext,
 * cacheSentence or enqueue, and runWithContext sets a thread-local CapturedAccess for the duration
 * of a call. After a change, persist calls refresh, which serializes the state with buildPayload,
 * writes it to the store, rebuilds the page snapshot with buildReport and publishes it; prepare
 * checks ownership, and cleanup stops the engine once it fails.
 */
package app.practice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.ensureActive
import org.json.JSONException
import java.nio.file.Files
import java.nio.file.LinkOption
import kotlinx.coroutines.withTimeout
import android.util.Log
import app.learning2.CachedWordSentenceLink
import app.learning2.ApiException
import tasks.ResponseTask
import app.learning.LearningActionContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Bit 0x400 of defaults drops the speech session request; bit 0x1000 reuses scope as the runtime context.
class AudioEngine(
    val authorization: SentencePracticeIdentity,
    @JvmField val slices: ArrayList<PracticeSentence>,
    @JvmField val store: SessionListener,
    val clientInstanceId: String,
    val api: RemoteRequester,
    clock: () -> Long,
    retryDelayMs: () -> Long,
    idGenerator: () -> Int?,
    val scope: () -> Any?,
    audioDownloader: () -> Any?,
    sessionRequest: SessionRequest?,
    runtimeContext: Any?,
    sink: SentencePracticeInitialAccess,
    val fetcher: RemoteRequester2,
    defaults: Int
) {
    @JvmField
    var started: Boolean = false
    var startedAtMillis: Long = 0L
    var stopped: Boolean = false
    var submitting: Boolean = false
    var lastSavedMillis: Long = 0L
    @JvmField
    var retryCount: Int = 0
    @JvmField
    var attemptCount: Int = 0
    var streamCount: Int = 0
    var speechSession: SentencePracticePayload? = null
    var pendingUpload: Any? = null
    var activeUpload: Any? = null
    var playback: Any? = null
    var recorder: Any? = null
    var snapshot: PracticeSnapshot? = null

    /**
     * readClock uses clock as the monotonic source, retryDelayMs as the wall-clock source and
     * idGenerator as the boot count, and the journal restore further down passes them in that same
     * order.
     */
    val clock: () -> Long = clock
    val retryDelayMs: () -> Long = retryDelayMs
    val idGenerator: () -> Int? = idGenerator
    @JvmField
    val sink: SentencePracticeInitialAccess = sink
    /**
     * Declared true and never reassigned here, so time slices take the local_pending path with
     * duration_source device_reported, and end() marks the round locally complete instead of
     * building a server command.
     */
    @JvmField
    val offline: Boolean = true
    /**
     * When the bit is set, the scope lambda itself, not a value it returns, is stored as
     * runtimeContext.
     */
    val runtimeContext: Any? = if ((defaults and 0x1000) != 0) scope else runtimeContext
    /**
     * Taken from SerialRunner.instance rather than passed in; performAction, withCallContext,
     * cacheSentence and enqueue all put their tasks on this runner.
     */
    val executor: SerialRunner = SerialRunner.instance
    val eventBus: Any? = null

    /**
     * Runs synchronously during construction, so the action can only see fields declared above
     * this line; every field below is still at its JVM default while it runs.
     */
    val storedState: PracticeTakeover = executor.runOnce(ReadingSessionAction(this, 11)) as PracticeTakeover
    var stateHandle: PracticeRevision = storedState.revision
    /**
     * With no stored payload every opt read below falls back to its default: a new client session
     * id, empty queues and maps, index 0, no session and no journal.
     */
    val payload: JSONObject = storedState.previous ?: JSONObject()
    @JvmField
    var clientSessionId: String = payload.optString("client_session_id").let {
        if (it.isBlank()) UUID.randomUUID().toString() else it
    }

    // Canonical description of the practised content.
    val contentJson: String = JSONObject()
        .put("schema", 1)
        .put("account_id", authorization.accountId)
        .put("authorization_id", authorization.authorizationId)
        .put("course_id", authorization.courseId)
        .put("chapter_id", authorization.chapterId)
        .put("publication_id", authorization.publicationId)
        .put("source_sha256", authorization.sourceSha256)
        .put("sentences", JSONArray(slices.map { bundle ->
            val sentence = bundle.sentence
            val audio = sentence.audio
            // Each sentence entry carries its audio metadata and its word links. A missing audio
            // profile is written as JSONObject.NULL so the key is still present, and each link is
            // cast to CachedWordSentenceLink, so a link of another type makes construction fail
            // with a ClassCastException.
            JSONObject()
                .put("id", sentence.id)
                .put("canonical_id", sentence.canonicalId)
                .put("english", sentence.english)
                .put("chinese", sentence.chinese)
                .put("source_sha256", sentence.sourceContentSha256)
                .put("repetitions", sentence.playbackRepetitions)
                .put(
                    "audio", JSONObject()
                        .put("id", audio.mediaId)
                        .put("asset_id", audio.assetId)
                        .put("url", audio.url)
                        .put("sha256", audio.sha256)
                        .put("bytes", audio.byteSize)
                        .put("mime", audio.mimeType)
                        .put("profile", audio.profile ?: JSONObject.NULL)
                )
                .put("links", JSONArray(bundle.links.map { it as CachedWordSentenceLink }.map { link ->
                    JSONObject()
                        .put("sentence_id", link.sentenceId)
                        .put("word_id", link.linkedWordId)
                        .put("source_word_id", link.sourceLinkedWordId)
                        .put("word_sha256", link.wordContentSha256)
                        .put("difficulty", link.difficulty)
                        .put("difficulty_description", link.difficultyDescription)
                        .put("sense_id", link.senseId)
                        .put("occurrence_id", link.occurrenceId)
                        .put("chapter_id", link.chapterId)
                }))
        }))
        .toString()

    /**
     * The init block requires this set to be as large as slices, so two sentences that share an id
     * make construction fail.
     */
    val activeIds: Set<String> = slices.map { it.sentence.id }.toSet()

    /**
     * Restored server-bound slice records. uploadQueue below is the same list object, so writes
     * through either name change both.
     */
    @JvmField
    val pending: ArrayList<JSONObject> = payload.optJSONArray("pending")?.let { array ->
        ArrayList((0 until array.length()).map { array.getJSONObject(it) })
    } ?: ArrayList()
    /**
     * The complete or pause command that end() builds. It stays set until something clears it, and
     * end() builds no new command while one is held.
     */
    @JvmField
    var command: JSONObject? = payload.optJSONObject("command")
    /**
     * Restored device-reported slice records; offlineQueue is the same list object.
     */
    @JvmField
    val localPending: ArrayList<JSONObject> = payload.optJSONArray("local_pending")?.let { array ->
        ArrayList((0 until array.length()).map { array.getJSONObject(it) })
    } ?: ArrayList()
    @JvmField
    var locallyComplete: Boolean = payload.optBoolean("locally_complete", false)
    /**
     * Maps a sentence or task id to its latest take: name, sha256, duration_ms, round_id and
     * source_sha256, as written by onRecordingSaved.
     */
    @JvmField
    var recordings: JSONObject = payload.optJSONObject("recordings") ?: JSONObject()
    /**
     * Speech receipts keyed like recordings. findSavedSession accepts one only while its round,
     * recording name, hash and session id all still match.
     */
    @JvmField
    var speechReceipts: JSONObject = payload.optJSONObject("speech_receipts") ?: JSONObject()
    /**
     * Stream intents keyed by event id. getStreamJson fills this lazily from the store, and
     * onRecordingSaved writes the WAV and PCM hashes into these cached objects.
     */
    @JvmField
    var speechStreams: JSONObject = payload.optJSONObject("speech_streams") ?: JSONObject()
    val failureCount: AtomicInteger = AtomicInteger()
    /**
     * Completed sentence ids. The init block requires every id to be one of activeIds, so a
     * snapshot naming a sentence that is no longer in slices is refused.
     */
    @JvmField
    val completed: MutableSet<String> = payload.optJSONArray("completed")?.let { array ->
        (0 until array.length()).map { array.getString(it) }.toMutableSet()
    } ?: LinkedHashSet()
    /**
     * Rejected slice receipts; applyResponse stops adding entries once the array holds 128.
     */
    var rejections: JSONArray = payload.optJSONArray("rejections") ?: JSONArray()
    /**
     * parseSession reads clientSessionId, authorization, activeIds and clientInstanceId, all of
     * which are initialized above this line; moving any of them below would make the check run
     * against an unset value.
     */
    @JvmField
    var session: SentencePracticePayload? = payload.optJSONObject("session")?.let { parseSession(it) }

    // The stored journal is restored with fresh timing sources.
    @JvmField
    var journal: LearningRoundJournal? = payload.optString("journal").takeUnless { it.isBlank() }?.let { text ->
        val stored = parseJournalEntry(text)
        // Only the stored accumulated time carries over: the clock is serialized and parsed back,
        // then copied with the current monotonic, wall and boot readings as its new anchors and
        // with the running flag false, so a restored round starts stopped.
        val timerJson = stored.clock.serialize()
        val now = clock()
        val delay = retryDelayMs()
        val id = idGenerator()
        val timer = parseRecordingClock(timerJson)
        LearningRoundJournal.`copy$default`(stored, null, 0L, 0L, 0L, RecordingClock.copy(timer, timer.accumulatedMillis, now, delay, id, false, 0), 30)
    }
    /**
     * Clamped into the slice range. For example, a stored index of 7 with five slices becomes 4.
     * With no slices the range is 0..-1 and coerceIn throws before the init checks run.
     */
    @JvmField
    var index: Int = payload.optInt("index", 0).coerceIn(0, slices.lastIndex)
    val loadingFlag: MutableState<Boolean> = mutableStateOf(false)
    val errorFlag: MutableState<Any?> = mutableStateOf(null)
    /**
     * Only the two notices buildReport knows how to render are restored; any other stored value
     * becomes null.
     */
    var receiptNotice: String? = payload.optString("receipt_notice").takeIf { it in setOf("clamped", "rejected") }
    /**
     * Whole seconds, rounded down: an accumulated 61,999 ms gives 61.
     */
    var elapsedSeconds: Int = ((journal?.clock?.accumulatedMillis ?: 0L) / 1000).toInt()
    /**
     * Maps a sentence or task id to the file name of a take saved during this visit. buildReport
     * treats a recording as local only when its current name matches the entry here.
     */
    val chunkMap: LinkedHashMap<String, Any?> = LinkedHashMap()
    @JvmField
    var completedTotal: Int = completed.size
    val completedState: MutableState<Boolean> = mutableStateOf(false)
    var recordingIndex: Int = -1
    val noticeState: MutableState<Any?> = mutableStateOf(null)
    val uiState: MutableState<SentencePracticeUiSnapshot> = mutableStateOf(
        SentencePracticeUiSnapshot(
            null, 0, false, 0, 0, 0, 0, 0, 0, false, null, false, false, null, null, emptyList<Any?>(), null, ""
        )
    )
    /**
     * Set by cleanup. buildReport and refresh never publish a running state while it is set.
     */
    val cancelled: AtomicBoolean = AtomicBoolean(false)
    var highlights: List<Any?> = emptyList()

    /**
     * Runs in declaration order, after the fields above but before every field declared below this
     * block, so the checks can use only the earlier state.
     */
    init {
        // Between 1 and 2000 sentences with unique ids; the 2000 bound matches the sentence and
        // queue limits used elsewhere.
        require(slices.isNotEmpty() && slices.size == activeIds.size && slices.size <= 2000)
        require(pending.size + localPending.size <= 2000)
        require(completed.all { it in activeIds })
        val current = journal
        if (current != null) {
            // The journal must belong to this account, client session and client instance; a
            // journal carried over from any other combination makes construction fail.
            require(current.identityHash == ownerKey())
        }
    }

    val contextHolder: ThreadLocal<Any?> = ThreadLocal()

    /**
     * Reads the last published snapshot, not session, so it reflects the state as of the latest
     * refresh.
     */
    fun isPaused(): Boolean = uiState.value.payload?.state == "paused"

    /**
     * The command carries a random id, the action name and a body holding the client instance and
     * the session's current revision. Calling it with no session throws NullPointerException;
     * end() only calls it when a session is held.
     */
    fun newCommand(action: String): JSONObject {
        val command = JSONObject().put("id", UUID.randomUUID().toString()).put("action", action)
        val body = JSONObject().put("client_instance_id", clientInstanceId)
        val current = session!!
        return command.put("body", body.put("expected_revision", current.revision))
    }

    /**
     * Runs the action as a runner task under the caller's captured access and returns its result
     * with an unchecked cast, so a wrong T surfaces only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> performAction(action: () -> T): T {
        val guard = currentCallContext()
        try {
            val executor = this.executor
            val task = SaveTask(this, guard, action, 2)
            // Already inside a store task: run directly instead of queueing behind ourselves.
            return (if (executor.flag.get() == true) {
                task.invoke()
            } else {
                executor.launchAsync(task).await()
            }) as T
        } catch (e: IOException) {
            // Any IOException from the task also drops the published running flag before it
            // propagates to the caller.
            markStorageFailed()
            throw e
        }
    }

    /**
     * Despite the parameter name, callers pass labels such as "resume-failure" or
     * "speech-finished". This suspends until the scheduled task completes.
     */
    suspend fun cacheSentence(sentenceId: String, action: () -> Any?) {
        val guard = currentCallContext()
        // The key combines the label with the stored revision key, for example
        // "sentence-speech-finished-" followed by that key.
        val key = "sentence-" + sentenceId + "-" + storedState.revision.key
        val task = SaveTask(this, guard, action, 3)
        val executor = this.executor
        executor.scheduler.saveControl(8388608, key, ObserverBinding(16, executor, task)).await()
    }

    /**
     * Returns the same object on later calls, so changes made through it, such as the WAV hashes,
     * persist in speechStreams and in buildPayload.
     */
    fun getStreamJson(streamId: String): JSONObject {
        var json = speechStreams.optJSONObject(streamId)
        if (json == null) {
            // The toString round trip stores a copy, so edits do not reach the object the store
            // returned. A missing intent throws IOException from findSpeechIntent.
            json = JSONObject(findSpeechIntent(streamId).toString())
            speechStreams.put(streamId, json)
        }
        return json
    }

    /**
     * Validates a server or stored session JSON against this engine and returns its typed form.
     * Any failed check throws IllegalArgumentException, which during construction or reset stops
     * the caller.
     */
    fun parseSession(json: JSONObject): SentencePracticePayload {
        val sessionClientId = clientSessionId
        val auth = authorization
        val ids = activeIds
        val instanceId = clientInstanceId
        require(requiredString("subject_type", json) == "sentence_reading")
        // Every identity field must equal the engine's own, so a session belonging to another
        // course, chapter, publication, client session or client instance is refused.
        for ((key, value) in mapOf(
            "course_authorization_id" to auth.authorizationId,
            "course_id" to auth.courseId,
            "chapter_id" to auth.chapterId,
            "package_publication_id" to auth.publicationId,
            "source_content_sha256" to auth.sourceSha256,
            "client_session_id" to sessionClientId,
            "client_instance_id" to instanceId
        )) {
            require(requiredString(key, json) == value)
        }
        val array = requireNotNull(json.optJSONArray("sentence_ids")) { "missing_practice_sentences" }
        val sentenceIds = (0 until array.length()).map { position ->
            requireNotNull(array.opt(position) as? String) { "invalid_sentence_id" }
        }
        // The ids must form a non-empty, duplicate-free list of at most 2000 entries whose set
        // equals activeIds. Order is not checked: ["b","a"] passes for slices a and b.
        require(
            sentenceIds.isNotEmpty() && sentenceIds.size <= 2000 &&
                sentenceIds.size == sentenceIds.toSet().size && sentenceIds.toSet() == ids
        )
        val sessionId = requiredString("session_id", json)
        // The session id must be 26 characters from the Crockford base32 alphabet, which has no I,
        // L, O or U, in either case.
        require(Regex("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}").matches(sessionId))
        val state = requiredString("state", json)
        require(setOf("active", "paused", "completed").contains(state))
        val fingerprint = requiredString("content_fingerprint", json)
        require(Regex("[a-f0-9]{64}").matches(fingerprint))
        // Elapsed seconds and device-reported seconds are limited to 21600, six hours, the same
        // cap that advanceClock puts on accumulated time.
        val revision = json.intInRange("state_revision", Int.MAX_VALUE)
        val seconds = json.intInRange("elapsed_seconds", 21600)
        val raw = json.toString()
        // The field is optional and defaults to 0.
        val deviceSeconds = if (json.has("device_reported_seconds")) {
            json.intInRange("device_reported_seconds", 21600)
        } else {
            0
        }
        return SentencePracticePayload(
            sessionId, revision, state, seconds, fingerprint, sessionClientId, instanceId, raw, deviceSeconds
        )
    }

    val canContinue: () -> Boolean = { isSpeechOwner() }
    // ── Confirmed / pending slice state ──────────────────────────────────────
    private var completedFlag = false
    /**
     * The round-complete flag. end() clears it, refresh restarts the clock only while it is set,
     * and canResume reads it.
     */
    @JvmField
    var completed2 = false
    /**
     * Incremented for each saved take. It is part of the buildReport cache key, so a new take
     * forces streams and highlights to be rebuilt.
     */
    private var recordingVersion = 0
    private var completedSeconds = 0
    private var audioDuration = 0


    // ── Local recording index ─────────────────────────────────────────────────

    // ── Recording receipt notice ───────────────────────────────────────────────

    // ── Per-sentence highlight cache (keyed by 1-based position) ──────────────
    private var lastRequest: ResultProjectionKey? = null
    @JvmField
    var speechVersion = 0

    // ── Build report ──────────────────────────────────────────────────────────

    internal fun buildReport(): SentencePracticeUiSnapshot {
        // Reads the cursor sentence's latest take and resolves it to a cached file.
        val sentenceId = getCursorSlice().sentence.id
        val localRecording = recordings.optJSONObject(sentenceId)
        // The source hash check runs after the file lookup: a take recorded against earlier
        // sentence content makes the report fail instead of showing that take.
        val recording: File? = if (localRecording != null) {
            store.cachedFile(localRecording.getString("name"), localRecording.getString("sha256"))
                .also {
                    require(localRecording.getString("source_sha256") == getCursorSlice().sentence.sourceContentSha256)
                }
        } else null

        val snapshot = ResultProjectionKey(
            index, recordingVersion, speechVersion, clientSessionId!!, session?.sessionId,
        )
        // Streams, speech and highlights are rebuilt only when index, recordingVersion, speechVersion, the
        // client session id or the speech session id changes; otherwise the cached values from the
        // last build are reused.
        if (snapshot != lastRequest) {
            val stream = findSavedSession(getCursorSlice().sentence.id)
            val response = stream?.optJSONObject("response")
            currentStream = if (stream != null && response != null)
                buildStream(stream, response, getCursorSlice().sentence.id) else null
            currentSpeech = pendingEvaluationForCursor()
            // Pairs a 1-based position with a result, listing only sentences that have a valid
            // receipt. For example, receipts on slices 0 and 2 give [(1, result), (3, null)],
            // where null means no response yet.
            highlights = Collections.unmodifiableList(
                slices.mapIndexedNotNull { position, s ->
                    findSavedSession(s.sentence.id)?.let { entry ->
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

        // True only when the take was recorded under the current client session id.
        val isActive = localRecording?.optString("round_id") == clientSessionId
        val session = this.session
        val currentIndex = index
        // A cancelled run is never reported as running, even if every slice was confirmed.
        val running = isTracking && !cancelled.get()
        val elapsed = elapsedSeconds
        val visitElapsed = totalSeconds
        val completed = attemptCount
        val recordingVersion = this.recordingVersion
        val speechVersion = this.speechVersion
        // Adds the durations of both queues, so pending [30, 12] and local_pending [5] give 47. A
        // record without duration_seconds throws JSONException.
        val pendingSec = (pending + localPending).sumOf { it.getInt("duration_seconds") }
        val isComplete = completed2 || session?.state == "completed"
        // The take must also be the one this visit saved, matched by file name in chunkMap.
        val isLocalRecording = isActive && chunkMap.containsKey(sentenceId) &&
            chunkMap[sentenceId] == localRecording?.optString("name")

        return SentencePracticeUiSnapshot(
            session,
            currentIndex,
            running,
            elapsed,
            visitElapsed,
            completed,
            recordingVersion,
            speechVersion,
            pendingSec,
            isComplete,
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

    private var currentStream: SentenceSpeechResult? = null
    private var currentSpeech: SubmittedSentenceSpeechQuery? = null

    // ── Send next slice ───────────────────────────────────────────────────────

    suspend fun sendSlice(s: SubmittedSentenceSpeechQuery, guard: () -> Boolean): Any? {
        // The guard is checked at each point where the coroutine resumes, so a page that has
        // changed stops the send before the next step.
        if (!guard()) return null
        // DispatchTask2 kind 11 yields the request object, or null to stop quietly.
        val existingSession = performAction(DispatchTask2(11, this, s)) as SessionRequest?
            ?: return null
        coroutineContext.ensureActive()
        if (!canContinue() || !guard()) return null

        // The network call runs on the calling coroutine outside the runner, so state may change
        // while it waits; that is why the guard is checked again before WorkItem kind 0 applies
        // the payload.
        val cloudPayload = existingSession.requestJson(s.sessionId, s.evaluationId)
        coroutineContext.ensureActive()
        if (!guard()) return null

        return performAction(WorkItem(this, s, cloudPayload, 0))
    }

    // ── Apply cloud response ──────────────────────────────────────────────────

    @Throws(JSONException::class)
    fun applyResponse(response: JSONObject, slice: JSONObject, guard: Boolean) {
        // A response with accepted true, status "accepted" and accepted_seconds 30 passes for a
        // 30-second slice; 20 seconds requires "accepted_clamped"; a rejection requires status
        // "rejected", a non-blank reason and 0 accepted seconds. In every case elapsed_seconds
        // must be at least accepted_seconds.
        require(response.opt("accepted") is Boolean && response.opt("duplicate") is Boolean)
        val apps = requireSeconds("accepted_seconds", response)
        val errors = requireSeconds("elapsed_seconds", response)
        require(errors >= apps)
        require(apps in 0..slice.getInt("duration_seconds"))
        val currentIndex = response.getString("status")
        val actions = response.getBoolean("accepted")

        if (!actions) {
            require(currentIndex == "rejected" && response.opt("reason") is String)
            require(response.getString("reason").isNotBlank())
        } else {
            require(apps > 0 && currentIndex in setOf("accepted", "accepted_clamped"))
            // "accepted" is allowed only for the full duration, and any shorter accepted count
            // must be reported as clamped.
            require((currentIndex == "accepted") == (apps == slice.getInt("duration_seconds")))
            if (currentIndex == "accepted_clamped") receiptNotice = "clamped"
        }
        if (!response.getBoolean("accepted")) {
            require(apps == 0)
            // Receipts beyond the first 128 are not recorded, but the rejected notice is still
            // set.
            if (rejections.length() < 128) {
                rejections.put(JSONObject()
                    .put("slice_id", slice.getString("client_slice_id"))
                    .put("reason", response.optString("reason", "rejected")))
            }
            receiptNotice = "rejected"
            val reason = response.getString("reason")
            // Subject-state rejections are expected when the caller allows them; other fatal reasons end the session.
            if (!guard || reason !in setOf("subject_revision_changed", "subject_paused", "subject_completed")) {
                // With guard false, any of the six reasons ends the session. With guard true, the
                // three subject reasons are tolerated and only lease_conflict, time_limit_reached
                // or slice_identity_conflict end it. Any other reason leaves the session running.
                if (reason in setOf("lease_conflict", "subject_revision_changed", "subject_paused",
                        "subject_completed", "time_limit_reached", "slice_identity_conflict")) cleanup()
            }
        }

        // Elapsed seconds only grow: a stored 120 with a response of 100 stays 120. The JSON is
        // parsed again, so the updated session passes the same validation.
        session = session?.let { session ->
            val json = JSONObject(session.raw)
                .put("elapsed_seconds", max(session.elapsedSeconds, errors))
            parseSession(json)
        }
    }

    suspend fun flushPending(): Boolean {
        // ReadingSessionAction kind 0 yields a session id to sync, or null when nothing is
        // pending, which returns false.
        val sessionId = performAction(ReadingSessionAction(this, 0)) as String?
            ?: return false
        startSpeech(sessionId)
        return true
    }

    // ── Sync session ──────────────────────────────────────────────────────────

    suspend fun syncSession(id: String) {
        // The identity object decides the route: with one, the stream id is fetched through
        // fetchTranslation; without one, the sentence key goes to fetchWordList.
        val fetcher = requireNotNull(this.fetcher)
        val token = performAction(RelayEventTask(this, id, 1)) as JSONObject
        coroutineContext.ensureActive()
        require(fetcher.isEnabled())
        // The identity's client instance must match the token's, or the sync stops before any
        // request is made.
        val stream = token.optJSONObject("identity")
        val instanceId = token.getString("client_instance_id")
        require(stream == null || stream.getString("client_instance_id") == instanceId)
        val remote = try {
            if (stream != null) {
                fetcher.fetchTranslation(token.getString("session_id"),
                    stream.getString("stream_id"), instanceId)
            } else {
                fetcher.fetchWordList(token.getString("session_id"),
                    id, instanceId)
            }
        } catch (error: ApiException) {
            // Only a 404 on the route without an identity is handled, through RelayEventTask kind
            // 2; every other API failure propagates.
            if (error.statusCode != 404 || stream != null) throw error
            coroutineContext.ensureActive()
            require(fetcher.isEnabled())
            performAction(RelayEventTask(this, id, 2))
            return
        }
        coroutineContext.ensureActive()
        require(fetcher.isEnabled())
        performAction(SyncResultAction(this, id, token, remote, instanceId, fetcher, stream))
    }

    // ── Start speech for every selected session ────────────────────────────────

    suspend fun forEachSession(selector: Any?) {
        if (!hasSession()) return
        // The ids are synced one after another, so a failure stops the remaining ones.
        val sentences = performAction(DispatchTask2(13, this, selector)) as List<String>
        for (sentence in sentences) startSpeech(sentence)
    }

  val listener: SessionListener get() = store
  lateinit var cacheDir: String
  val isActiveCheck: () -> Boolean = { scope() == true }
  var queueActions: Boolean = false
  val account: String get() = authorization.accountId
  var snapshotRequestId = 0
  /**
   * Counts syncs that are in progress; isUploading and hostState read it.
   */
  @JvmField
  val sessionInFlight = AtomicInteger(0)
  var completedVersion = 0
  var originalRoundStarted = JSONArray()
  var sessionLossNotice: String? = null
  val pendingJobs = ArrayList<JSONObject>()
  var pendingSnapshot: PracticeSnapshot? = null
  val localPendingJobs = ArrayList<JSONObject>()
  var snapshotWasNew = false
  var preparedWords: SentencePracticePayload? = null
  var recordingJournal: LearningRoundJournal? = null
  @JvmField
  var roundId: String? = null
  var currentIndex = 0
  var sessionRequestId = 0
  var snapshotTime = 0L
  val recordingNames = LinkedHashMap<String, String>()
  var snapshotIsDirty = 0
  var practiceAllowed = false
  var savedState: PracticeState? = null
  /**
   * Set only for the duration of runWithContext. withCallContext, currentCallContext, isBypassed
   * and advanceClock read it, and advanceClock requires it when it keeps tracking.
   */
  val callContext = ThreadLocal<CapturedAccess>()

  var pendingSentencePrefill: Any? = null

  /**
   * The decrement is in finally, so a failed sync does not leave isUploading reporting true.
   */
  suspend fun startSpeech(sentenceKey: String) {
    sessionInFlight.incrementAndGet()
    try {
      syncSession(sentenceKey)
    } finally {
      sessionInFlight.decrementAndGet()
    }
  }

  suspend fun finishSpeech() {
    if (hasSession()) {
      forEachSession(null)
    }
    val canceled = AtomicBoolean(false)
    // The same 60-second limit is both passed to the flow as an absolute deadline on clock() and
    // enforced by withTimeout.
    val totalTimeoutMillis = clock() + 60_000L
    try {
      try {
        withTimeout(60_000L, SpeechRequestFlow(this, totalTimeoutMillis, canceled))
      } catch (error: Exception) {
        cacheSentence("speech-history-notice", RecordingSubmitTask(canceled, this, 4))
        throw error
      }
    } finally {
      cacheSentence("speech-finished", RecordingSubmitTask(canceled, this, 3))
    }
  }

  /**
   * Passes only when the call's access, or isActiveCheck when no call context is set, says the
   * page is current and the store's owner equals this account. Otherwise it calls cleanup and
   * throws IllegalStateException.
   */
  fun prepare() {
    val context = callContext.get()
    // The owner is read under the listener lock so it is compared against one consistent read of
    // the state.
    if (context?.current ?: isActiveCheck()) {
      val owned = synchronized(listener.lock) {
        listener.readState()?.optString("owner") == account
      }
      if (owned) {
        return
      }
    }
    cleanup()
    throw error("跟读账号、课程或页面已变化，请重新进入。")
  }

  fun verifySession(current: SentencePracticeUiSnapshot) {
    // The round id, session id and revision must all equal those of the snapshot the page acted
    // on; otherwise the call throws with a re-entry message.
    prepare()
    // A null session never matches.
    if (clientSessionId != current.roundId || session?.sessionId != current.payload?.sessionId ||
      session?.revision != current.payload?.revision) {
      throw error("跟读状态已变化，请返回课程重新进入。")
    }
  }

  @Throws(JSONException::class)
  fun verifyRecording(
    content: String,
    expected: SpeechRequest,
  ) {
    prepare()
    // A sentence with no recording throws JSONException here before any comparison is made.
    val original = recordings.getJSONObject(content)
    val matches = clientSessionId == expected.round && session?.sessionId == expected.session &&
      original.getString("name") == expected.name &&
      original.getString("sha256") == expected.sha &&
      findSavedSession(content)
        ?.getString("event_id") == expected.event
    check(matches)
  }

  /** Saves a recorded take; a WAV file is first checked against its header and hashes. */
  fun onRecordingSaved(file: File, durationMillis: Long, taskId: String) {
    // Takes must last between 250 ms and 90 s.
    require(durationMillis in 250L..90_000L)
    val sha = listener.fileSha256(file)
    // Only WAV takes are verified and get relay receipts; any other extension is stored as given.
    if (file.extension == "wav") {
      // Look up the stream receipt of the event this file belongs to
      val original =
        findOriginalRecording(file.name)!!
      val receipt =
        getStreamJson(original.getString("event_id"))
      val (pcmSha, pcmSize) = synchronized(listener.lock) {
        require(file.extension == "wav" && listener.fileFor(file.name, sha) == file)
        // Reads at most 1,920,044 bytes, that is a 44-byte header plus the 1,920,000-byte PCM cap,
        // without following symbolic links.
        val bytes = Files.newInputStream(file.toPath(), LinkOption.NOFOLLOW_LINKS).use {
          SessionListener.readAtMost(it, 1_920_044L)
        }
        require(bytes.size >= 44)
        val size = bytes.size.toLong() - 44
        // For example, a 96,044-byte file gives a 96,000-byte payload, which is within
        // 8,000..1,920,000 and even, so it passes on to the header comparison.
        require(size in 8_000L..1_920_000L && size % 2 == 0L)
        require(bytes.copyOfRange(0, 44).contentEquals(WavFormat.header(size)))
        // The hash of the bytes read and a fresh hash of the file must both equal the first hash,
        // so a file that changed between reads is refused.
        require(sha256Hex(bytes) == sha && listener.fileSha256(file) == sha)
        Pair(sha256Hex(bytes.copyOfRange(44, bytes.size)), size)
      }
      // This must run before the relay receipt below, which reads pcm_sha256 and pcm_byte_size
      // back from this same cached receipt.
      receipt.put("wav_sha256", sha).put("pcm_sha256", pcmSha)
        .put("pcm_byte_size", pcmSize)
    }
    // Read before the overwrite so the replaced file can be removed afterwards.
    val previous = recordings.optJSONObject(taskId)
    recordings.put(
      taskId,
      JSONObject().put("name", file.name).put("sha256", sha)
        .put("duration_ms", durationMillis).put("round_id", clientSessionId)
        .put("source_sha256", getCursorSlice().sentence.sourceContentSha256),
    )
    if (file.extension == "wav") {
      // Record a relay receipt when the stream carries an identity.
      val stream =
        findOriginalRecording(file.name)!!
      val receipt =
        getStreamJson(stream.getString("event_id"))
      receipt.optJSONObject("identity")?.let { identity ->
        speechReceipts.put(
          taskId,
          JSONObject()
            .put("mode", "relay")
            .put("event_id", stream.getString("event_id"))
            .put("session_id", receipt.getString("session_id"))
            .put("round_id", clientSessionId)
            .put("recording_name", file.name)
            .put("sha256", sha)
            .put("identity", JSONObject(identity.toString()))
            .put("pcm_sha256", receipt.getString("pcm_sha256"))
            .put("pcm_byte_size", receipt.getLong("pcm_byte_size")),
        )
      }
    }
    // The version bump invalidates buildReport's cache, and persist then republishes the page with
    // the new take.
    chunkMap[taskId] = file.name
    recordingVersion++
    persist(this)
    setErrorMessage(null)
    // Best-effort removal of the replaced non-WAV recording.
    if (previous != null && previous.getString("name") != file.name) {
      // WAV takes are never deleted here. Removal runs as DispatchTask2 kind 12, and a failure
      // only sets a notice, so saving the take still succeeds.
      val oldName = previous.getString("name")
      if (!oldName.endsWith(".wav", false)) {
        runCatching {
          withCallContext(
            DispatchTask2(
              12,
              this,
              listener.fileFor(
                previous.getString("name"),
                previous.getString("sha256"),
              ),
            ),
          )
        }.onFailure {
          setNotice(
            "新录音已保存；旧录音未能清理，暂时保留在本机。",
          )
        }
      }
    }
  }

  /** Restores the practice state from the saved snapshot, if there is one. */
  fun reset() {
    // Without a saved state only the prefill is cleared and every other field keeps its current
    // value.
    pendingSentencePrefill = null
    val state = savedState ?: return
    // buildPayload always writes every key read here with a get method, so a snapshot it produced
    // parses. A snapshot from elsewhere that lacks one throws JSONException partway through,
    // leaving some fields restored and others not.
    val saved = JSONObject(state.snapshot)
    clientSessionId = saved.getString("client_session_id")
    index = saved.getInt("index")
    completed.clear()
    val done = saved.getJSONArray("completed")
    repeat(done.length()) { completed.add(done.getString(it)) }
    completedTotal = completed.size
    recordings = saved.getJSONObject("recordings")
    speechReceipts = saved.getJSONObject("speech_receipts")
    speechStreams = saved.optJSONObject("speech_streams") ?: JSONObject()
    rejections = saved.getJSONArray("rejections")
    receiptNotice = saved.optString("receipt_notice").takeIf {
      it in setOf("clamped", "rejected")
    }
    pending.clear()
    val jobArray = saved.getJSONArray("pending")
    (0 until jobArray.length()).forEach {
      pending.add(jobArray.getJSONObject(it))
    }
    localPending.clear()
    val localJobArray = saved.getJSONArray("local_pending")
    (0 until localJobArray.length()).forEach {
      localPending.add(localJobArray.getJSONObject(it))
    }
    command =
      saved.optJSONObject("command")
    locallyComplete =
      saved.getBoolean("locally_complete")
    session = saved.optJSONObject("session")?.let { parseSession(it) }
    journal = state.journal
    // Capped at 21,600 seconds like the other elapsed values.
    elapsedSeconds =
      ((journal?.clock?.accumulatedMillis ?: 0L) / 1000L).toInt()
        .coerceAtMost(21_600)
    snapshotTime = state.visitMillis
    // The visit time in whole seconds.
    snapshotRequestId = (snapshotTime / 1000L).toInt()
    chunkMap.clear()
    @Suppress("UNCHECKED_CAST")
    chunkMap.putAll(state.visitRecordings as Map<String, String>)
    recordingVersion = state.recordingVersion
    speechVersion = state.speechVersion
    practiceAllowed = state.remoteReady
  }

  /** Resumes [jobs] directly, or through the action queue; a queued failure is reported, then rethrown. */
  suspend fun submitPending(
    jobs: SentencePracticeMoment,
  ) {
    // When offline the resume goes through StudyRoundAction kind 1 on the runner; a failure is
    // first shown through ErrorDisplayTask kind 1 and then rethrown.
    if (!offline) {
      resumeSession(jobs)
      return
    }
    try {
      performAction(
        StudyRoundAction(
          this,
          jobs,
          1,
        ),
      )
    } catch (error: Exception) {
      cacheSentence("resume-failure", ErrorDisplayTask(this, error, 1))
      throw error
    }
  }

  /** Returns the bypass flag of the current call; the call context must be set. */
  fun isBypassed(): Boolean = requireNotNull(callContext.get()).practiceAllowed

    val lock: m7.b_2 = m7.b_2()
    /**
     * The lock is held for the whole resume, so two resumes never interleave. The steps are:
     * ReadingSessionAction kinds 2 and 6; an optional start; StudyRoundAction kind 2; a read of
     * the session; then state-dependent follow-ups.
     */
    suspend fun resumeSession(moment: SentencePracticeMoment) {
        lock.lock(null)
        try {
            performAction(ReadingSessionAction(this, 2))
            try {
                // A null payload means no start request is needed.
                val resumePayload = performAction(ReadingSessionAction(this, 6)) as JSONObject?
                if (resumePayload != null) {
                    // The client session id serves as the request key, so repeating a start for
                    // the same round sends the same key.
                    val startPayload = api.postRequest(
                        "start",
                        null,
                        resumePayload,
                        resumePayload.getString("client_session_id"),
                    )
                    performAction(ResponseTask(this, resumePayload, startPayload, 28))
                }
                performAction(StudyRoundAction(this, moment, 2))
                persist(this)
                // The session read back must be a typed payload; the "get" request goes out with
                // the key "read".
                val current = performAction(ReadingSessionAction(this, 7)) as SentencePracticePayload
                val readPayload = api.postRequest(
                    "get",
                    current.sessionId,
                    JSONObject(),
                    "read",
                )
                val updated = performAction(ResponseTask(this, current, readPayload, 29)) as SentencePracticePayload
                // A completed session needs no further steps before finishing.
                if (updated.state != "completed") {
                    // When ReadingSessionAction kind 8 returns false the round takes the
                    // StudyRoundAction kind 3 path and persists. Otherwise a paused session first
                    // gets kind 3 and a persist, then StudyRoundAction kind 0 runs.
                    if (!(performAction(ReadingSessionAction(this, 8)) as Boolean)) {
                        performAction(StudyRoundAction(this, moment, 3))
                        persist(this)
                    } else {
                        if (updated.state == "paused") {
                            performAction(ReadingSessionAction(this, 3))
                            persist(this)
                        }
                        performAction(StudyRoundAction(this, moment, 0))
                        // Persists only when ReadingSessionAction kind 4 returns false.
                        if (!(performAction(ReadingSessionAction(this, 4)) as Boolean)) {
                            persist(this)
                        }
                    }
                }
            } catch (
                thrown: Exception,
            ) {
                cacheSentence(
                    "resume-failure",
                    ErrorDisplayTask(this, thrown, 0),
                )
                // Only the error code is logged, and a logging failure cannot replace the
                // exception being rethrown.
                if (thrown is ApiException) {
                    runCatching {
                        Log.w("SentencePractice", "resume_failed:${thrown.errorCode}")
                    }
                }
                throw thrown
            } finally {
                // The finished task is scheduled on success and on failure alike, before the lock
                // is let go.
                cacheSentence(
                    "resume-finished",
                    ReadingSessionAction(this, 5),
                )
            }
        } finally {
            lock.g(null)
        }
    }

    lateinit var settings: Any
    lateinit var repository: Any
    /**
     * These three aliases are what readClock reads.
     */
    val monotonicClock: () -> Long = clock
    val wallClock: () -> Long = retryDelayMs
    val bootCounter: () -> Int? = idGenerator
    /**
     * currentCallContext builds a CapturedAccess from these two values when no call context is set
     * on the thread.
     */
    val keepRunningSetting: () -> Boolean = { sink.stillCurrent.invoke() == true }
    lateinit var speechService: Any
    var isOffline: Boolean = false
    val strictSetting: () -> Boolean = { sink.permittedAtAdmission }
    lateinit var transactionRunner: SerialRunner
    lateinit var coordinator: m7.b_2
    lateinit var sessionStore: Any
    lateinit var handledIds: Set<String>
    val statusText: s0.d1_2<Any?> = s0.p_2.v(null)
    val busyState: s0.d1_2<Any?> = s0.p_2.v<Any?>(false)
    val hintText: s0.d1_2<Any?> = s0.p_2.v(null)

    /**
     * True while the journal's clock runs. advanceClock sets it, cleanup and end clear it, and
     * buildReport reports running from it.
     */
    @JvmField
    var isTracking = false
    /**
     * Time the clock ran during this visit. Only running intervals are added, and totalSeconds is
     * its whole-second floor.
     */
    var totalMillis = 0L
    var totalSeconds = 0
    var speechAttempts = 0
    var round: Any? = null
    var latestSnapshot: PracticeSnapshot? = null
    var evaluation: Any? = null
    var pendingEvaluation: SubmittedSentenceSpeechQuery? = null
    var isActive = false
    val entries = ArrayList<Any>()
    /**
     * Aliases of pending and localPending. reset and restorePendingSnapshot clear and refill these
     * lists in place, so the aliases stay valid.
     */
    val uploadQueue: ArrayList<JSONObject> = pending
    val offlineQueue: ArrayList<JSONObject> = localPending
    var savedSessions = JSONObject()
    var clockState: LearningRoundJournal? = null
    var sliceIndex = 0
    var sessionSeconds = 0
    var retryAttempts = 0
    /**
     * Set on an I/O failure; nothing here clears it.
     */
    val storageFailed = AtomicBoolean(false)
    var sentenceList: List<*>? = null

    // Reuses the context already active on this thread; otherwise runs the block in a
    // transaction and marks storage as failed when it throws an IOException.
    fun withCallContext(block: () -> Any?): Any? {
        // Inside a call context the block runs inline on the current thread, so nested calls do
        // not queue behind themselves.
        if (callContext.get() != null) {
            return block()
        }
        // Outside a call context the block runs as SaveTask kind 1 through runOnce, and its result
        // is returned to the caller.
        val context = currentCallContext()
        try {
            return executor.runOnce(SaveTask(this, context, block, 1))
        } catch (e: IOException) {
            markStorageFailed()
            throw e
        }
    }

    /**
     * Applies a snapshot held from an earlier advance; runWithContext calls it before every
     * operation.
     */
    fun restorePendingSnapshot() {
        val snapshot = pendingSnapshot ?: return
        val state = snapshot.clockState
        // Ownership is checked first, so a page that lost ownership throws from prepare before the
        // snapshot is compared.
        prepare()
        // The snapshot must belong to this account, client session and server session; otherwise
        // it stays held and the call throws.
        if (account == snapshot.account && clientSessionId == snapshot.roundId && session?.sessionId == snapshot.roundKey) {
            check(state.identityHash == ownerKey())
            // Both queues are replaced from the snapshot's JSON and together may hold at most 2000
            // records.
            val uploads = JSONArray(snapshot.uploadJson)
            val offline = JSONArray(snapshot.offlineJson)
            check(offline.length() + uploads.length() <= 2000)
            uploadQueue.clear()
            for (i in 0 until uploads.length()) {
                uploadQueue.add(uploads.getJSONObject(i))
            }
            offlineQueue.clear()
            for (i in 0 until offline.length()) {
                offlineQueue.add(offline.getJSONObject(i))
            }
            journal = state
            totalMillis = snapshot.totalMillis
            totalSeconds = (totalMillis / 1000).toInt()
            elapsedSeconds = (state.clock.accumulatedMillis / 1000).toInt().coerceAtMost(21600)
            // The restored state is stopped, then persisted, and only after that is the snapshot
            // released.
            isTracking = false
            isActive = false
            persist(this)
            pendingSnapshot = null
            return
        }
        error("\u8ddf\u8bfb\u8bb0\u5f55\u5df2\u88ab\u65b0\u7684\u9875\u9762\u63a5\u7ba1\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165\u3002")
    }

    // The finish step always runs; a failing exception first shows the retry notice.
    suspend fun runSpeech(index: Int) {
        // Shared between the recording task and both notice tasks.
        val finished = AtomicBoolean(false)
        try {
            try {
                // RecordingTask kind 0 returns the key that uploadAndSync then receives through
                // sendCommandWithDefaults with defaults 2, that is, restarted and syncing after an
                // update.
                val text = performAction(RecordingTask(this, index, finished, 0)) as String
                sendCommandWithDefaults(this, text, 2)
            } catch (e: Exception) {
                cacheSentence("speech-retry-notice", RecordingSubmitTask(finished, this, 6))
                throw e
            }
        } finally {
            cacheSentence("speech-finished", RecordingSubmitTask(finished, this, 5))
        }
    }

    /**
     * Outside runWithContext a fresh access is built from the two current settings.
     */
    fun currentCallContext(): CapturedAccess {
        return callContext.get() ?: CapturedAccess(keepRunningSetting(), strictSetting())
    }

    /**
     * Drops only the running flag of the published snapshot, without a full refresh.
     */
    fun markStorageFailed() {
        storageFailed.set(true)
        uiState.value = SentencePracticeUiSnapshot.withRunning(uiState.value, false)
    }

    fun readClock(): ClockReading {
        return ClockReading(monotonicClock(), wallClock(), bootCounter())
    }

    /**
     * Hashes "account|client session|instance" in UTF-8. The init block and restorePendingSnapshot
     * compare journal identity hashes against it, so changing any of the three parts orphans the
     * journal.
     */
    fun ownerKey(): String {
        return sha256Hex("${authorization.accountId}|$clientSessionId|$clientInstanceId".toByteArray(Charsets.UTF_8))
    }

    /**
     * Brings the journal up to a clock reading, cuts the run time into slices, queues them, and
     * decides whether the clock keeps running; running asks it to keep running, and persist asks
     * it to save afterwards.
     */
    fun advanceClock(running: Boolean, reading: ClockReading, persist: Boolean) {
        // Without a journal nothing is tracked and nothing is queued.
        var state = journal ?: return
        val clock = state.clock
        val startWall = clock.anchorWallClockMillis
        val wasRunning = clock.isRunning
        val startElapsed = clock.accumulatedMillis
        val monotonic = reading.monotonicMillis
        val wall = reading.wallMillis
        // The accumulated time is capped at 21,600,000 ms, which is six hours.
        val boot = reading.bootCount
        // Elapsed time is capped at six hours.
        val next = RecordingClock(
            clock.elapsedMillisAt(monotonic, boot).coerceAtMost(21600000L),
            monotonic.coerceAtLeast(0L),
            wall,
            boot,
            false,
        )
        // New slices are collected here and queued only after every check has passed.
        val slices = ArrayList<TimeSlice>()
        val nextElapsed = next.accumulatedMillis
        // Time since the last anchor counts only if the clock was running.
        if (wasRunning) {
            // Negative deltas count as zero.
            val delta = (nextElapsed - startElapsed).coerceAtLeast(0L)
            // The wall clock must have moved within 5 s of the monotonic clock. For example, 60 s
            // of monotonic time against 70 s of wall time is 10 s of drift and throws, and because
            // this happens before the journal is replaced, no time is sliced.
            if (Math.abs(wall - startWall - (monotonic - clock.anchorElapsedRealtimeMillis)) > 5000L) {
                error("\u8bbe\u5907\u65f6\u95f4\u53d1\u751f\u53d8\u5316\uff0c\u8ddf\u8bfb\u5df2\u6682\u505c\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165\u3002")
            }
            // The end point comes from the monotonic delta, so wall-clock jumps do not move the
            // midnight splits.
            val endWall = startWall + delta
            // Split the elapsed time at each local midnight it crosses.
            var boundary = Instant.ofEpochMilli(startWall).atZone(zone).toLocalDate().plusDays(1L)
                .atStartOfDay(zone).toInstant().toEpochMilli()
            // For example, a start at 23:59:30 with a 90 s delta ends at 00:01:00. The midnight
            // boundary cuts a 30 s slice dated the old day, and the remaining 60 s goes to the
            // final split below, dated the new day.
            while (boundary <= endWall && boundary > startWall) {
                // The partial clock holds the time accumulated up to the boundary.
                val partial = RecordingClock.copy(next, startElapsed + boundary - startWall, 0L, 0L, null, false, 30)
                val split = splitIntoSlices(state, partial, false, true)
                slices.addAll(split.slices)
                // The journal moves to the boundary's business date together with the partial
                // clock's accumulated time, so the following slices carry the new date.
                state = LearningRoundJournal.`copy$default`(
                    split.state, localDate(boundary), partial.accumulatedMillis, 0L, 0L, partial, 16,
                )
                boundary = Instant.ofEpochMilli(boundary).atZone(zone).toLocalDate().plusDays(1L)
                    .atStartOfDay(zone).toInstant().toEpochMilli()
            }
        }
        // A stop both flushes and releases, so the final slice of a paused or ended run carries
        // the release flag.
        val fresh = !running
        val split = splitIntoSlices(state, next, fresh, fresh)
        val nextState = split.state
        slices.addAll(split.slices)
        // The new slices count against the same 2000-record limit as both queues. Exceeding it
        // throws before anything is queued or the journal is updated.
        val queued = uploadQueue.size + offlineQueue.size
        require(slices.size + queued <= 2000) {
            "\u79bb\u7ebf\u8bb0\u5f55\u7a7a\u95f4\u5df2\u6ee1\uff0c\u8ddf\u8bfb\u5df2\u6682\u505c\uff1b\u8bf7\u8054\u7f51\u540e\u7ee7\u7eed\uff0c\u5df2\u6709\u8bb0\u5f55\u4e0d\u4f1a\u5220\u9664\u3002"
        }
        val offline = isOffline
        // Offline, records are marked as device-reported; online, each carries the current session
        // revision and requires a session.
        val target = if (offline) offlineQueue else uploadQueue
        val records = slices.map { slice ->
            val record = JSONObject().put("client_instance_id", clientInstanceId)
            if (offline) {
                record.put("duration_source", "device_reported")
            } else {
                record.put("expected_revision", requireNotNull(session).revision)
            }
            record.put("client_slice_id", slice.id).put("duration_seconds", slice.durationSeconds)
                .put("occurred_on", slice.occurredOn).put("release", slice.release)
        }
        // The same non-negative delta as above; it is zero when the clock was stopped.
        val elapsedDelta = if (!wasRunning) 0L else (nextElapsed - startElapsed).coerceAtLeast(0L)
        val currentRound = session
        // With a session, a snapshot is captured that already includes the new records. Every
        // record is copied through its JSON text, so later changes to the queues do not alter it.
        if (currentRound != null) {
            val currentAccount = account
            val roundKey = currentRound.sessionId
            val currentRoundId = clientSessionId!!
            val savedState = LearningRoundJournal.`copy$default`(nextState, null, 0L, 0L, 0L, RecordingClock.copy(next, 0L, 0L, 0L, null, false, 15), 30)
            val total = totalMillis + elapsedDelta
            val uploads = uploadQueue + (if (offline) emptyList() else records)
            val uploadJson = JSONArray(uploads.map { JSONObject(it.toString()) }).toString()
            val pending = offlineQueue + (if (offline) records else emptyList())
            val offlineJson = JSONArray(pending.map { JSONObject(it.toString()) }).toString()
            latestSnapshot = PracticeSnapshot(currentAccount, roundKey, currentRoundId, savedState, total, uploadJson, offlineJson)
        }
        // The records are queued only after the snapshot has been built.
        target.addAll(records)
        if (wasRunning) {
            totalMillis += (nextElapsed - startElapsed).coerceAtLeast(0L)
            totalSeconds = (totalMillis / 1000).toInt()
        }
        elapsedSeconds = (nextElapsed / 1000).toInt().coerceAtMost(21600)
        // Keeps running only if a run was requested, the cap is not reached or the engine is
        // offline, the page is active, and the call's access is current. The access is read with
        // requireNotNull, so a running advance must happen inside runWithContext.
        val keepTracking = if (running && (offline || nextElapsed < 21600000L) && isActiveCheck()) {
            requireNotNull(callContext.get()).current
        } else {
            false
        }
        // A kept run restarts the clock at the new anchors; otherwise the stopped clock is stored.
        journal = LearningRoundJournal.`copy$default`(
            nextState, null, 0L, 0L, 0L,
            if (keepTracking && nextElapsed < 21600000L) next.start(monotonic, wall, reading.bootCount) else next, 30,
        )
        // Persisting is left to the caller's flag: enqueueActiveProgress and end pass false and
        // rely on a later persist.
        isTracking = keepTracking
        if (persist) {
            persist(this)
        }
    }

    fun setStatusText(text: String?) {
        statusText.value = text
    }

    /**
     * Assumes index is within range; the load step clamps it, but reset assigns the stored value
     * as it is.
     */
    fun getCursorSlice(): PracticeSentence = slices[index]

    fun hasSession(): Boolean = session != null

    /**
     * A receipt is current only when it names this client session, matches the sentence's current
     * take by name and hash, and belongs to the held session. A new take with a different hash
     * therefore hides the old receipt.
     */
    fun findSavedSession(sentenceId: String): JSONObject? {
        val recording = recordings.optJSONObject(sentenceId)
        if (recording != null) {
            val saved = speechReceipts.optJSONObject(sentenceId)
            if (saved != null && saved.optString("round_id") == clientSessionId &&
                saved.optString("recording_name") == recording.getString("name") &&
                saved.optString("sha256") == recording.getString("sha256")
            ) {
                if (saved.optString("session_id") == session?.sessionId) {
                    return saved
                }
            }
        }
        return null
    }

    fun setBusy(busy: Boolean) {
        busyState.value = busy
    }

    fun pendingEvaluationForCursor(): SubmittedSentenceSpeechQuery? {
        val saved = findSavedSession(getCursorSlice().sentence.id)
        // Relay receipts are never treated as pending evaluations; only a direct receipt that has
        // a response is parsed.
        if (saved != null && saved.optString("mode") != "relay") {
            val response = saved.optJSONObject("response")
            if (response != null) {
                val sentenceId = getCursorSlice().sentence.id
                val sessionId = saved.getString("session_id")
                val result = EvaluationUtils.parseEvaluation(sessionId, sentenceId, saved.getString("sha256"), response)
                // Only pending or running evaluations yield a query; finished ones return null.
                if (setOf("pending", "running").contains(result.state)) {
                    return SubmittedSentenceSpeechQuery(
                        saved.getString("session_id"),
                        result.id,
                        sentenceId,
                        saved.getString("recording_name"),
                        saved.getString("sha256"),
                        saved.getString("round_id"),
                    )
                }
            }
        }
        return null
    }

    fun setHintText(text: String?) {
        hintText.value = text
    }

    val recoverySource: String = contentJson

    /**
     * Starts the round when ResumeTask returns a start payload, flushes slices, reads the session,
     * and then either finishes a completed session or resumes a paused one, depending on
     * writeRequired.
     */
    suspend fun syncSession(
        nowMs: () -> Long,
        writeRequired: Boolean,
    ) {
        // ResumeTask kind 0 returns a start payload only when a start is needed; the client
        // session id again serves as the request key.
        var startPayload = performAction(
            ResumeTask(this, nowMs)
        ) as JSONObject?
        if (startPayload != null) {
            val key = startPayload.getString("client_session_id")
            val started = api.postRequest("start", null, startPayload, key) as JSONObject
            performAction(LearningActionContinuation(this, nowMs, startPayload, started, 21))
        }
        // Runs the durable slice sync, including its recovery path, before the session is read.
        syncSlices(true)
        val payload = performAction(ResumeTask(nowMs, this, 1)) as SentencePracticePayload
        // When ReadingSessionAction kind 23 returns true the held raw JSON is used and no "get"
        // request is sent.
        val detail = if (performAction(ReadingSessionAction(this, 23)) as Boolean) {
            JSONObject(payload.raw)
        } else {
            api.postRequest("get", payload.sessionId, JSONObject(), "read") as JSONObject
        }
        val synced = performAction(
            LearningActionContinuation(nowMs, this, payload, detail, 22)
        ) as SentencePracticePayload
        // Without writeRequired neither branch runs, and the session is only brought up to date.
        when {
            synced.state == "completed" -> {
                if (writeRequired) {
                    performAction(ReadingSessionAction(this, 24))
                }
            }

            // A paused session is resumed through ResumeTask kind 2, followed by another slice
            // sync that sends whatever the resume queued.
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
        // recovery_source embeds the content description, so each snapshot records which content
        // it was taken for.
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
        // Null notice, session, command or journal are left out; the constructor and reset then
        // read them back as null.
        receiptNotice?.let { result.put("receipt_notice", it) }
        session?.let { result.put("session", JSONObject(it.raw)) }
        command?.let { result.put("command", JSONObject(it.toString())) }
        // The journal is saved with its clock passed through RecordingClock.copy, the same step
        // stopClock and refresh apply.
        journal?.let { result.put("journal", LearningRoundJournal.`copy$default`(it, null, 0L, 0L, 0L, RecordingClock.copy(it.clock, 0L, 0L, 0L, null, false, 15), 30).toKey()) }
        return result
    }

    @Throws(IOException::class, JSONException::class)
    fun findSpeechIntent(itemId: String): JSONObject {
        // A cached intent is returned as the same object, which callers may mutate.
        val cached = speechStreams.optJSONObject(itemId)
        if (cached == null) {
            // Fall back to the stored copy of the intent.
            val stored: JSONObject?
            synchronized(store.lock) {
                // The store is refreshed and read under its lock. An intent that is neither cached
                // nor stored throws IOException, which marks storage failed when it happens inside
                // performAction.
                store.refresh(false)
                stored = store.cache.speechIntent(itemId)
            }
            if (stored != null) {
                return stored
            }
            throw IOException("Original speech intent is unavailable")
        }
        return cached
    }

    suspend fun runSpeech() {
        // With a session and ReadingSessionAction kind 25 true, pending slices are flushed instead
        // of recording, and when nothing was flushed the local-only score task runs.
        if (hasSession() && performAction(ReadingSessionAction(this, 25)) as Boolean) {
            val flushed = flushPending() as Boolean
            if (!flushed) cacheSentence("local-only-score", ReadingSessionAction(this, 1))
            return
        }
        // Shared with the submit task and both notice tasks, in the same pattern as finishSpeech.
        val prepared = AtomicBoolean(false)
        try {
            val userText =
                performAction(
                    RecordingSubmitTask(this, prepared, 0)
                ) as String
            if (offline) {
                // Offline, save runs under the engine mutex, so concurrent callers wait
                // one at a time.
                lock.withLock {
                    save()
                }
            }
            // Defaults 6 means restarted without syncing after an update.
            sendCommandWithDefaults(this, userText, 6)
        } catch (exception: Exception) {
            cacheSentence("speech-submit-notice", RecordingSubmitTask(prepared, this, 2))
            throw exception
        } finally {
            cacheSentence("speech-finished", RecordingSubmitTask(prepared, this, 1))
        }
    }

    lateinit var isAlive: () -> Boolean
    /**
     * Marks whether uploadTimeSlices has already synced in the current cycle; runSyncCycle clears
     * it to force one sync.
     */
    private var running = false
    /**
     * Set from activeRequest when a snapshot write fails, unless a value is already held.
     */
    private var pendingError: AcceptedTimeRetry? = null
    private var activeRequest: AcceptedTimeRetry? = null
    /**
     * Pairs of session and slice that uploadTimeSlices posts in order.
     */
    private val pendingSlices = ArrayList<Pair<SentencePracticePayload, JSONObject>>()

    // Returns the original speech recording for the given recording id from the
    // cached streams, then from the store, or null when it is unavailable.
    @Throws(IOException::class, JSONException::class)
    fun findOriginalRecording(recordingId: String): JSONObject? {
        // Takes the first stream, in key order, whose original intent id matches.
        val cached = speechStreams.keys().asSequence()
            .map { speechStreams.getJSONObject(it) }
            .filter { it.optString("original_speech_recording_intent_id") == recordingId }
            .toList()
            .firstOrNull()
        if (cached == null) {
            val stored = synchronized(store.lock) {
                store.refresh(false)
                store.recordings.find(recordingId)
            }
            if (stored != null) {
                return stored
            }
            androidx.lifecycle.t0_2.o("Original speech recording intent is unavailable")
            return null
        }
        return cached
    }

    /**
     * The whole cycle runs under the engine lock, so it never overlaps resumeSession or
     * submitRound.
     */
    suspend fun runSyncCycle(): Unit = lock.withLock {
        // Clearing running makes uploadTimeSlices sync once before its first post.
        performAction { running = false }
        try {
            if (offline) uploadTimeSlices() else syncSlices(durable = true)
        } catch (e: Exception) {
            // The failure text is recorded under the "sync-failure" label before the exception is
            // rethrown.
            cacheSentence("sync-failure") { e.toString() }
            throw e
        }
    }

    fun buildIdentityPayload(): JSONObject = JSONObject()
        .put("course_authorization_id", authorization.authorizationId)
        .put("chapter_id", authorization.chapterId)
        .put("package_publication_id", authorization.publicationId)
        .put("client_session_id", clientSessionId)
        .put("client_instance_id", clientInstanceId)

    // Uploads the pending time slices one by one, syncing with the server
    // whenever a sync is due and once more after the last slice.
    suspend fun uploadTimeSlices() {
        // A locally complete round uploads nothing.
        if (performAction { locallyComplete }) {
            return
        }
        // save runs the session sync with no action and no resume.
        save()
        while (true) {
            // Only the first pass syncs; marking running true stops the later passes from syncing.
            val syncDue = performAction { !running }
            if (syncDue) {
                performAction { running = true }
                syncSlices(durable = true)
            }
            // The loop ends when no pair is left.
            val next = performAction { pendingSlices.firstOrNull() } ?: break
            val (item, slice) = next
            // The slice id is the request key, so a repeated post of the same slice sends the same
            // key.
            val response = api.postRequest("time-slices", item.sessionId, slice, slice.getString("client_slice_id"))
            // The pair is removed on the runner, and the server response is stored in recordings
            // under the slice id.
            performAction {
                pendingSlices.remove(item to slice)
                recordings.put(slice.getString("client_slice_id"), response)
            }
        }
        if (performAction { locallyComplete }) {
            syncSlices(durable = true)
        }
    }

    // Runs the block with the given access installed for the current thread; any
    // failure other than StateCallback resets and cleans up the engine.
    fun <T> runWithContext(access: CapturedAccess, op: () -> T): T {
        // Clears the request marker so that a write failure during this call records only a
        // request made within it.
        callContext.set(access)
        activeRequest = null
        return try {
            // A held snapshot is applied before the operation, and a failure here triggers the
            // same rollback as a failing operation.
            restorePendingSnapshot()
            op()
        } catch (e: CancellationException) {
            // Cancellation passes through without any rollback.
            throw e
        } catch (e: Exception) {
            // Other failures roll the fields back to the last saved state and stop the engine
            // before rethrowing.
            reset()
            cleanup()
            throw e
        } finally {
            activeRequest = null
            // The thread-local is removed so it cannot leak into the next task on this thread.
            callContext.remove()
        }
    }

    /**
     * Sends queued slice commits one at a time, then one pending window command. durable enables a
     * single recovery pass for state-changed errors.
     */
    suspend fun syncSlices(durable: Boolean) {
        // Cuts the running clock into slices first, without persisting, so they are included in
        // this sync.
        performAction { enqueueActiveProgress() }
        // Each accepted commit is applied before the next one is fetched, so a failure leaves the
        // remaining commits queued.
        var pending = performAction { pendingCommit() }
        while (pending != null) {
            val (commit, localLogState) = pending
            val logId = commit.sessionId
            val slices = localLogState.getString("client_slice_id")
            val req = api.postRequest("time-slices", logId, localLogState, slices) as JSONObject
            performAction { commitAccepted(commit, localLogState, req) }
            pending = performAction { pendingCommit() }
        }
        // Without a pending window the sync ends here.
        val event = performAction { pendingWindow() } ?: return
        val (commit, windowRequest) = event
        val windowSliceId = windowRequest.getString("id")
        val action = windowRequest.getString("action")
        val windowBody = windowRequest.getJSONObject("body")
        // The window's own id is the request key.
        val response = try {
            api.postRequest(action, commit.sessionId, windowBody, windowSliceId) as JSONObject
        } catch (error: ApiException) {
            // Every API failure is recorded against the window id before it is handled.
            performAction { windowFailures[windowSliceId] = commit.sessionId }
            // On a state or generation change the session is read back, checked with local(), and
            // the window's final slice, if any, is posted as a time slice. The sync then runs
            // again with durable false, so this recovery cannot repeat within one call.
            if (durable && error.errorCode in listOf(
                    "sentence_practice_state_changed",
                    "sentence_practice_final_slice_generation_changed"
                )
            ) {
                val current = api.postRequest("get", commit.sessionId, JSONObject(), "read") as JSONObject
                val next = performAction { local(current, commit, windowSliceId) }
                val corroborationBody = windowRequest.getJSONObject("body").optJSONObject("final_slice")
                val fetched = corroborationBody?.let {
                    api.postRequest("time-slices", commit.sessionId, it, it.getString("client_slice_id")) as JSONObject
                }
                performAction {
                    corroborationBody?.let { corroboration[it.getString("client_slice_id")] = fetched!! }
                    nextRecovery = next
                }
                syncSlices(false)
                return
            }
            // Other codes propagate; a rejected final slice records the conflict and the sync runs
            // again with the same durable flag.
            if (error.errorCode != "sentence_practice_final_slice_rejected") throw error
            performAction {
                conflictReceipts[commit] = error.body
                failedWindowId = windowSliceId
                failedCommit = commit
                conflictingWindowBody = windowRequest.getJSONObject("body")
            }
            syncSlices(durable)
            return
        }
        // On success the response and the request are stored as receipts.
        performAction {
            conflictReceipts[commit] = response
            windowReceipts[windowSliceId] = windowRequest
        }
    }

    fun isLoading() = loadingFlag.value
    fun currentSlice() = slices[index]
    fun statusSlice() = slices[status().index]
    /**
     * An explicit error takes precedence over the published receipt message.
     */
    fun errorMessage() = errorFlag.value ?: status().receiptMessage
    fun isComplete() = completedState.value
    fun hasLocalSession() = session != null
    fun status() = uiState.value
    /**
     * Unlike end(), this reads no clock, so time since the last advanceClock is not sliced.
     */
    fun stopClock() {
        locallyComplete = false
        isTracking = false
        journal = journal?.let { LearningRoundJournal.`copy$default`(it, null, 0L, 0L, 0L, RecordingClock.copy(it.clock, 0L, 0L, 0L, null, false, 15), 30) }
        persist(this)
    }

    // ── Recorder part (was AudioRecorder.kt): speech upload, refresh and persist ─────
    val isSpeechOwner: () -> Boolean = { audioDownloader() == true }
    /**
     * A null request makes uploadAndSync and submitRound fail with IllegalStateException.
     */
    var store2: SessionRequest? = if ((defaults and 0x400) != 0) null else sessionRequest
    private val retries = AtomicInteger(0)
    private var attempts = 0
    private var currentSubject: SubmittedSentenceSpeechQuery? = null
    // The record revision this page took over; each persist moves it on.
    var currentRound: PracticeStoreStamp = PracticeStoreStamp(stateHandle.revision - 1, authorization.accountId, "")

    /**
     * Turns a receipt and its evaluation JSON into a result; direct receipts are parsed with the
     * session id and recording hash.
     */
    fun buildStream(
        payload: JSONObject,
        evaluation: JSONObject,
        sentenceId: String
    ): SentenceSpeechResult {
        if (payload.optString("mode") != "relay") {
            val rawSessionId = payload.getString("session_id")
            return EvaluationUtils.parseEvaluation(
                rawSessionId,
                sentenceId,
                requiredString("sha256", payload),
                evaluation
            )
        }

        // A relay receipt's sentence must appear exactly once in slices, or single throws.
        val sentence = slices.single { it.sentence.id == sentenceId }
        val identity = fetcher
        // The owner generation comes from the fetcher's start time, falling back to the value
        // stored in the identity.
        val streamIdentity = readRelayIdentity(
            payload.getJSONObject("identity"),
            authorization.accountId,
            sentence,
            clientInstanceId,
            identity?.startTime ?: payload.getJSONObject("identity").getLong("owner_generation")
        )
        // The PCM hash and size come from the receipt that onRecordingSaved filled in.
        return parseEvaluation(
            evaluation,
            streamIdentity,
            payload.getString("pcm_sha256"),
            payload.getLong("pcm_byte_size")
        )
    }

    /**
     * Stops the round at the given moment: it cuts the final slices, then offline marks completion
     * locally and online queues a single complete or pause command.
     */
    fun end(completed: Boolean, moment: SentencePracticeMoment) {
        running = false
        completed2 = false
        try {
            // Ownership is checked and the final slices are cut without persisting; either failing
            // stops the engine and rethrows before any flag is set.
            prepare()
            advanceClock(false, ClockReading(moment.elapsedMillis, moment.wallMillis, moment.boot), false)
        } catch (error: Exception) {
            cleanup()
            throw error
        }
        // Only a completed end marks the round locally complete; a pause leaves the flag
        // unchanged.
        if (offline && completed) locallyComplete = true
        if (!offline) {
            // No command is built for a completed session or while an earlier command is still
            // held.
            session?.takeIf { it.state != "completed" && command == null }?.let { current ->
                command = newCommand(if (completed) "complete" else "pause")
                val commandId = command!!

                // Only the newest pending slice is attached, as a copy, and only if it was queued
                // against the revision the command expects.
                val finalSlice = pending.lastOrNull()?.let { candidate ->
                    candidate
                        .takeIf {
                            it.getInt("expected_revision") ==
                                current.revision
                        }?.toString()
                        ?.let { candidate.toString() }
                }
                finalSlice?.let {
                    commandId.getJSONObject("body").put("final_slice", JSONObject(it))
                }
            }
        }
        // A single persist saves both the cut slices and the command.
        persist(this)
    }

    /**
     * Submits or polls the evaluation for one take; wasRestarted and syncAfterAppUpdate are passed
     * on to RecordingRecoveryTask.
     */
    suspend fun uploadAndSync(
        key: String,
        wasRestarted: Boolean,
        syncAfterAppUpdate: Boolean
    ) {
        // When RelayEventTask kind 0 returns a key, the take goes through the relay sync instead.
        performAction(RelayEventTask(this, key, 0))?.let { value ->
            startSpeech(value as String)
            return
        }

        // The message is shown when the speech request is unavailable.
        val syncRequest = checkNotNull(store2) { "朗读评测暂不可用。" }

        // A null request means there is nothing to submit.
        val recording =
            performAction(RecordingRecoveryTask(this, wasRestarted, key, syncAfterAppUpdate)) as SpeechRequest?
                ?: return

        // An earlier evaluation that has not finished is polled rather than uploaded again.
        val previous = recording.previous

        // A finished evaluation needs no further upload.
        if (previous?.state in listOf("succeeded", "failed", "unavailable")) {
            return
        }
        // Ownership is checked again after the suspension point; losing it cancels the upload.
        coroutineContext.ensureActive()
        if (!isSpeechOwner()) throw CancellationException("Speech owner changed")

        val embeddedSession =
            if (previous != null) {
                syncRequest.requestJson(recording.session, previous.id)
            } else {
                // WorkItem kind 1 yields the local file to upload, and ownership is checked again
                // before the upload starts.
                val localProof = performAction(WorkItem(this, key, recording, 1)) as java.io.File
                coroutineContext.ensureActive()
                if (!isSpeechOwner()) throw CancellationException("Speech owner changed")
                syncRequest.uploadFile(
                    recording.session,
                    key,
                    clientInstanceId,
                    recording.sha,
                    recording.event,
                    localProof
                )
            }

        // The continuation with kind 19 applies the returned session on the runner.
        performAction(LearningActionContinuation(this, key, recording, embeddedSession, 19))
    }

    /**
     * Serializes, writes and republishes the state; any failure rolls back to the previous saved
     * state and stops the engine.
     */
    internal fun refresh(
        completed: Boolean,
        syncAfterAppUpdate: Boolean,
        wasRestarted: () -> Boolean
    ) {
        val result =
            try {
                // The stored snapshot is merged in only when syncing after an update and some
                // stream is cached.
                val payload =
                    if (syncAfterAppUpdate && speechStreams.length() != 0) {
                        store.mergeWithSnapshot(buildPayload(), currentRound, wasRestarted)
                    } else {
                        buildPayload()
                    }
                // Taking the streams back from the payload lets a merge bring in stored streams.
                speechStreams = payload.optJSONObject("speech_streams") ?: JSONObject()
                // The report is built before the write, but uiState is assigned only after the
                // write succeeds, so a failed write leaves the previous snapshot published.
                val report = buildReport()
                Triple(
                    report,
                    PracticeState(
                        payload.toString(),
                        journal,
                        snapshotTime,
                        chunkMap.toMap(),
                        recordingVersion,
                        speechVersion,
                        practiceAllowed
                    ),
                    try {
                        store.persistSnapshot(payload, currentRound)
                    } catch (exception: IOException) {
                        // Keeps the first failing request; a later failure does not overwrite it.
                        pendingError = pendingError ?: activeRequest
                        throw exception
                    }
                )
            } catch (exception: Exception) {
                // Rolls back to the previous savedState, since savedState is reassigned only after
                // the write succeeds.
                reset()
                cleanup()
                throw exception
            }

        // The store's new stamp replaces the current round, so the next write goes against it.
        currentRound = result.third
        savedState = result.second
        activeRequest = null

        // Offline rounds that already hold six hours keep their clock stopped.
        if (
            completed &&
            completed2 &&
            (!offline || (journal?.clock?.accumulatedMillis ?: 0L) < 6 * 60 * 60 * 1000L)
        ) {
            val timeRange =
                try {
                    readClock()
                } catch (exception: Exception) {
                    null
                }
            // If the clock cannot be read, the engine stops instead of running on stale anchors.
            if (timeRange == null) {
                cleanup()
                setNotice("设备计时暂不可用，跟读已暂停；已有记录保留在本机。")
            } else {
                // The restarted journal goes only into savedState; the stored snapshot string
                // stays as it was written.
                journal = journal?.let {
                    LearningRoundJournal.`copy$default`(it, null, 0L, 0L, 0L,
                        RecordingClock.copy(it.clock, 0L, 0L, 0L, null, false, 15)
                            .start(
                                timeRange.monotonicMillis,
                                timeRange.wallMillis,
                                timeRange.bootCount
                            ), 30)
                }
                savedState =
                    PracticeState(
                        result.second.snapshot,
                        journal,
                        result.second.visitMillis,
                        result.second.visitRecordings,
                        result.second.recordingVersion,
                        result.second.speechVersion,
                        result.second.remoteReady
                    )
            }
        }
        // A cancelled engine is never published as running.
        uiState.value =
            SentencePracticeUiSnapshot.withRunning(
                result.first,
                result.first.running && !cancelled.get()
            )
    }

    suspend fun submitRound() {
        lock.withLock {
            checkNotNull(store2)

            // The event from ReadingSessionAction kind 17 is handed to both BusyStateCheck steps.
            val eventRequest = performAction(ReadingSessionAction(this, 17)) as e6.f_2<*, *>
            coroutineContext.ensureActive()

            // Defaults 1 keeps the check as the save action and asks for a paused session to be
            // resumed.
            saveWithDefaults(this, BusyStateCheck(this, eventRequest, 0), 1)
            coroutineContext.ensureActive()

            // Kind 1 of the same check runs after the sync finishes.
            performAction(BusyStateCheck(this, eventRequest, 1))
        }
    }

    // ── Engine members the parts call (persist, notices, pending requests) ──────────
    // The window and conflict receipts of the time-slice sync.
    val windowFailures = LinkedHashMap<String, String>()
    /**
     * Responses to corroborating final slices, keyed by slice id.
     */
    val corroboration = LinkedHashMap<String, JSONObject>()
    var nextRecovery: SentencePracticePayload? = null
    /**
     * Receipts keyed by the session payload a window was sent for.
     */
    val conflictReceipts = LinkedHashMap<SentencePracticePayload, JSONObject?>()
    var failedWindowId: String? = null
    var failedCommit: SentencePracticePayload? = null
    var conflictingWindowBody: JSONObject? = null
    val windowReceipts = LinkedHashMap<String, JSONObject>()

    fun setNotice(text: String?) {
        noticeState.value = text
    }

    fun setErrorMessage(text: String?) {
        errorFlag.value = text
    }

    // Stops the engine once its state no longer matches the page: nothing more is tracked or sent.
    fun cleanup() {
        // Only flags change: no queue, journal or store is cleared, and nothing here clears
        // cancelled, so the engine never reports running again.
        cancelled.set(true)
        isTracking = false
        started = false
        loaded = false
    }

    /**
     * Installs the session, marks it loaded and persists it.
     */
    fun applySession(payload: SentencePracticePayload) {
        session = payload
        loaded = true
        persist(this)
    }

    /**
     * Keeps the current running state and leaves persisting to the caller.
     */
    fun enqueueActiveProgress() {
        advanceClock(isTracking, readClock(), false)
    }

    /**
     * Invokes the action directly on the current thread, so callers must already be on the runner;
     * syncSlices calls it inside performAction.
     */
    @Suppress("UNCHECKED_CAST")
    fun pendingCommit(): Pair<SentencePracticePayload, JSONObject>? =
        (ReadingSessionAction(this, 21).invoke() as e6.f_2<SentencePracticePayload, JSONObject>?)?.let { it.first to it.second }

    @Suppress("UNCHECKED_CAST")
    fun pendingWindow(): Pair<SentencePracticePayload, JSONObject>? =
        (ReadingSessionAction(this, 16).invoke() as e6.f_2<SentencePracticePayload, JSONObject>?)?.let { it.first to it.second }

    /**
     * Applies an accepted commit's response through SyncPracticeAction kind 0.
     */
    fun commitAccepted(commit: SentencePracticePayload, request: JSONObject, response: JSONObject) {
        SyncPracticeAction(this, commit, request, response, 0).a()
    }

    // The session read back after a state-changed window must be the one the window was sent for.
    fun local(current: JSONObject, commit: SentencePracticePayload, windowId: String): SentencePracticePayload {
        val parsed = parseSession(current)
        require(parsed.sessionId == commit.sessionId && windowId.isNotBlank())
        return parsed
    }


    class SliceSplit(val state: LearningRoundJournal, val slices: List<TimeSlice>)

    // The time of the journal's business day that no slice holds yet becomes one slice of whole
    // seconds; the part of a second left over waits for the next split.
    fun splitIntoSlices(state: LearningRoundJournal, clock: RecordingClock, flush: Boolean, release: Boolean): SliceSplit {
        /**
         * Negative unsent time counts as zero. For example, 125,400 ms accumulated with a baseline
         * of 0 and 60,000 already enqueued gives 65,400 unsent ms, a 65-second slice.
         */
        val unsent = (clock.accumulatedMillis - state.baselineMillis - state.enqueuedLocalMillis).coerceAtLeast(0L)
        val seconds = (unsent / 1000L).toInt()
        if (seconds == 0) {
            return SliceSplit(LearningRoundJournal.`copy$default`(state, null, 0L, 0L, 0L, clock, 30), emptyList())
        }
        /**
         * The slice id is derived from the identity, business date and ordinal, so splitting the
         * same journal state again yields the same id.
         */
        val id = sha256Hex("${state.identityHash}|${state.businessDate}|${state.nextOrdinal}".toByteArray(Charsets.UTF_8))
        /**
         * The new journal counts the cut seconds as enqueued and moves on to the next ordinal.
         */
        val next = LearningRoundJournal.`copy$default`(
            state, null, 0L, state.enqueuedLocalMillis + seconds * 1000L, state.nextOrdinal + 1, clock, 6,
        )
        /**
         * A slice is marked release when either flag is set.
         */
        return SliceSplit(next, listOf(TimeSlice(id, seconds, state.businessDate, release || flush)))
    }

    // ── Members the Java callers use under their names ──────────────────────────────
    @JvmField
    val queue: SerialRunner = executor

    fun capture(): CapturedAccess = currentCallContext()

    fun onIoError() {
        markStorageFailed()
    }

    fun getMoment(): SentencePracticeMoment {
        val reading = readClock()
        return SentencePracticeMoment(reading.monotonicMillis, reading.wallMillis, reading.bootCount)
    }

    fun currentMoment(): SentencePracticeMoment = getMoment()

    /**
     * The moment's elapsed milliseconds serve as the monotonic reading.
     */
    fun commit(running: Boolean, moment: SentencePracticeMoment, persist: Boolean) {
        advanceClock(running, ClockReading(moment.elapsedMillis, moment.wallMillis, moment.boot), persist)
    }

    fun publishState(completed: Boolean, syncAfterAppUpdate: Boolean, wasRestarted: () -> Boolean) {
        refresh(completed, syncAfterAppUpdate, wasRestarted)
    }

    fun initializeRecord(completed: Boolean, syncAfterAppUpdate: Boolean, wasRestarted: () -> Boolean) {
        refresh(completed, syncAfterAppUpdate, wasRestarted)
    }

    fun showNotice(text: String?) {
        setNotice(text)
    }

    fun setStatus(text: String?) {
        setStatusText(text)
    }

    /**
     * Throws NullPointerException when the recording is unavailable.
     */
    fun findRecord(name: String): JSONObject = findOriginalRecording(name)!!

    // Receipts, streams and records keyed by task or event id.
    // A sentence's speech event is the one of its current recording (findSavedSession): a new take is a new event.
    fun eventFor(key: String): JSONObject? = findSavedSession(key)

    fun snapshotOf(key: String): JSONObject = getStreamJson(key)

    /**
     * Unlike snapshotOf, this does not load from the store and throws JSONException when the key
     * is not cached.
     */
    fun recordFor(key: String): JSONObject = speechStreams.getJSONObject(key)

    // The engine's callbacks run on the store's queue; this is their guard against any other thread.
    fun checkOwnerThread() {
        check(executor.flag.get() == true)
    }

    // Round token and save flag of the resume steps, and whether the page shows playback running.
    @JvmField
    var tokenCounter: Long = 0L
    @JvmField
    var pendingSave: Boolean = false
    @JvmField
    val playingState: MutableState<Boolean> = mutableStateOf(false)

    fun isBusy(): Boolean = busyState.value == true

    /**
     * True while at least one startSpeech is running.
     */
    fun isUploading(): Boolean = sessionInFlight.get() > 0

    fun currentSentence(): PracticeSentence = getCursorSlice()

    fun isClosed(): Boolean = cancelled.get()

    // The evaluation the cursor sentence waits for; the store under the name its file task uses.
    fun currentKey(): SubmittedSentenceSpeechQuery? = pendingEvaluationForCursor()

    @JvmField
    val fileStore: SessionListener = store

    companion object {
        @JvmStatic
        fun dayKey(millis: Long): String = localDate(millis)

        // Saves the engine's state to its store.
        @JvmStatic
        fun persist(engine: AudioEngine) {
            // Passes completed false, so refresh never restarts the clock from here, and no stored
            // snapshot is merged.
            closeWithDefaults(engine)
        }

        /**
         * All four zone constants hold the same zone id, so the midnight splits in advanceClock
         * and the dates from localDate agree.
         */
        @JvmField
        val PRACTICE_ZONE: ZoneId = ZoneId.of("Asia/Shanghai")

        /**
         * Runs StudyRoundAction kind 6 synchronously, inline when a call context is already set.
         */
        @JvmStatic
        fun postEvent(engine: AudioEngine, event: SentencePracticeMoment) {
            engine.withCallContext(StudyRoundAction(engine, event, 6))
        }

        @JvmStatic
        suspend fun sendCommandWithDefaults(engine: AudioEngine, action: String, defaults: Int): Any? {
            // Bit 2 sets wasRestarted and bit 4 turns off syncing after an update: defaults 2
            // gives (true, true), defaults 6 gives (true, false), defaults 0 gives (false, true).
            return engine.uploadAndSync(action, (defaults and 2) != 0, (defaults and 4) == 0)
        }

        @JvmStatic
        fun closeWithDefaults(engine: AudioEngine) {
            // A full refresh with no merge and no clock restart.
            @Suppress("UNCHECKED_CAST")
            engine.refresh(false, false, DefaultProvider(13) as () -> Boolean)
        }

        /**
         * Accepts only integer JSON values from 0 to 21600: 21601 fails, and so does a Double such
         * as 30.0.
         */
        @JvmStatic
        fun requireSeconds(key: String, json: JSONObject): Int {
            val value = json.opt(key)
            require(value is Int || value is Long)
            val seconds = (value as Number).toLong()
            require(seconds in 0L..21600L)
            return seconds.toInt()
        }

        @JvmStatic
        fun ensure(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Returns the ISO calendar date, in yyyy-MM-dd form, in PRACTICE_ZONE.
         */
        @JvmStatic
        fun localDate(millis: Long): String =
            Instant.ofEpochMilli(millis).atZone(PRACTICE_ZONE).toLocalDate().toString()

        @JvmStatic
        suspend fun saveWithDefaults(engine: AudioEngine, action: (() -> Any?)?, defaults: Int): Any? {
            // Bit 2 drops the action and bit 1 sets the resume flag: defaults 1 keeps the action
            // and resumes, defaults 2 drops it without resuming, defaults 3 drops it and resumes.
            return engine.save(if ((defaults and 2) != 0) null else action, (defaults and 1) != 0)
        }

        @JvmStatic
        fun applyAndCheckCommand(engine: AudioEngine, session: SentencePracticePayload, commandId: String) {
            // The session is applied and persisted before the check, so a mismatched command id
            // still leaves the new session stored.
            engine.applySession(session)
            check(engine.command?.getString("id") == commandId)
        }

        // The engine must still hold session and the pending command sent under commandId.
        @JvmStatic
        fun checkSession(engine: AudioEngine, session: SentencePracticePayload, commandId: String) {
            check(engine.session == session && engine.command?.getString("id") == commandId)
        }

        /**
         * Always runs the durable sync.
         */
        @JvmStatic
        suspend fun syncWithDefaults(engine: AudioEngine): Any? {
            return engine.syncSlices(true)
        }

        @JvmField
        val zone: ZoneId = ZoneId.of("Asia/Shanghai")

        @JvmField
        val ZONE: ZoneId = ZoneId.of("Asia/Shanghai")

        @JvmField
        val ZONE_ID: ZoneId = ZoneId.of("Asia/Shanghai")

        // The pause that RecordingController's restart and resetSession queue (StopTask); its failure is the
        // controller's "pause save failed" notice
        @JvmStatic
        fun finishJob(engine: AudioEngine, moment: SentencePracticeMoment) {
            engine.end(false, moment)
        }
    }

    // Members the Java callers use that the engine held under no name
    // The session sync (syncSession) under the name the recorder steps use: the action guards each step, and flag
    // asks for a paused session to be resumed.
    suspend fun save(action: (() -> Any?)? = null, flag: Boolean = false) {
        // The action is not called once: it runs each time syncSession's steps read the time
        // through nowMs, just before that read.
        syncSession({ action?.invoke(); clock() }, flag)
    }

    // A take is being recorded while the store holds the file reserved for it (ReadingSessionAction 9 reserves it).
    fun isRecording(): Boolean = store.busy

    // The take has ended; its file is saved after this.
    fun stop() {
        store.busy = false
    }

    fun isPlaying(): Boolean = playingState.value

    // The engine must still be open and hold this session, at the same revision.
    fun checkSession(payload: SentencePracticePayload) {
        // Ownership is checked first, then the session id and revision must both match.
        prepare()
        check(session?.sessionId == payload.sessionId && session?.revision == payload.revision)
    }

    // Queues the action on the engine's runner under the access the caller captured.
    fun enqueue(access: CapturedAccess, action: () -> Any?) {
        // The task is launched without waiting, so its result and any failure are not seen by the
        // caller.
        executor.launchAsync(SaveTask(this, access, action, 4))
    }

    // Members the Java callers use that the engine held under no name
    // A reset asked for while a round is tracked: the next round start (StudyRoundAction 1) aborts the old round
    // first, and a started round clears it.
    @JvmField
    val pendingReset: AtomicBoolean = AtomicBoolean(false)

    // The state RecordingController.watchTicket reads its scoring timeout from. Nothing in the app sets
    // scoring, so the evaluation window keeps its 375000 ms default.
    class EngineState(@JvmField val scoring: ScoringConfig?)

    @JvmField
    var scoring: ScoringConfig? = null

    /**
     * Wraps the current scoring value at the time of the call.
     */
    fun getState(): EngineState = EngineState(scoring)

    // The round's counters that a new round (ReadingSessionAction 10) clears; nothing else in the engine
    // keeps them under these names, so they hold their defaults until then.
    @JvmField
    var draftPayload: Any? = null
    @JvmField
    var pendingCount: Int = 0
    @JvmField
    var queuedCount: Int = 0
    @JvmField
    var finished: Boolean = false
    @JvmField
    var startTime: Long = 0L
    @JvmField
    var sequence: Int = 0
    @JvmField
    val failedItems: MutableList<Any?> = ArrayList()
    @JvmField
    var generation: Int = 0
    @JvmField
    var lastError: Any? = null

    // StudyRoundAction kinds 4 and 5 go on only while the practice is not restricted or the call is
    // bypassed; LearningActionContinuation kinds 21 and 22 mark the session dirty before persist. Nothing in the
    // first commit sets restricted or clears dirty, so they hold their defaults.
    @JvmField
    var restricted: Boolean = false
    @JvmField
    var dirty: Boolean = false

    // ReadingSessionAction 9 lets a paused session take a new recording only when it can still be resumed:
    // neither the round nor the local practice is complete.
    fun canResume(): Boolean = !completed2 && !locallyComplete

    // The reading stats ReadingSessionAction 26, 27 and its default case read: sentences done, sentences a
    // minute of practice time, and the mean accuracy score of the evaluated sentences.
    class ReadingStats(@JvmField val correctCount: Int, @JvmField val speed: Float, @JvmField val accuracy: Float)

    @JvmField
    val items: List<PracticeSentence> = slices

    fun currentStats(): ReadingStats {
        val done = completed.size
        // For example, 12 sentences done in 480 s gives 1.5 a minute; zero elapsed time gives 0.
        val speed = if (elapsedSeconds > 0) done * 60f / elapsedSeconds else 0f
        // Uses the highlights from the last buildReport, so the accuracy mean covers only
        // sentences whose results had scores at that point.
        val scores = highlights.mapNotNull { ((it as? Pair<*, *>)?.second as? SentenceSpeechResult)?.scores }
        val accuracy = if (scores.isEmpty()) 0f else scores.map { it.accuracy }.average().toFloat()
        return ReadingStats(done, speed, accuracy)
    }

    // RecordingController.startSync's switch. Nothing in the engine turns it off, so it keeps its default.
    @JvmField
    var syncEnabled: Boolean = true

    // CoroutineTask2 kind 19: the playback preferences; with autoPlay a pending sentence request starts by itself.
    @JvmField
    var playbackPreferences = PlaybackPreferences()

    fun preferences(): PlaybackPreferences = playbackPreferences

    // Members the callers read that the engine held under no name
    // DispatchAction 12 auto-starts only while the capture is not finished, the same done test the recorder's
    // guards read (status().isComplete).
    fun isFinished(): Boolean = status().isComplete

    // CoroutineTask3 12 schedules the paused recorder's sync only while the host is not idle: idle means
    // nothing queued to upload and no request or task in flight.
    class HostState(@JvmField val idle: Boolean)

    /**
     * Idle requires both queues to be empty and no sync or busy state to be in progress.
     */
    fun hostState(): HostState =
        HostState(uploadQueue.isEmpty() && offlineQueue.isEmpty() && !isUploading() && !isBusy())

    // ErrorDisplayTask clears a pending retry in offline mode; the session sync's first step (ResumeTask 0)
    // cancels it too, since the sync it waited for runs now. Nothing sets it, so it holds its default.
    @JvmField
    var retryPending: Boolean = false

    fun cancelPending() {
        retryPending = false
    }

    // DispatchTask2 11 and WorkItem 0 use a cached key or evaluation only while the engine holds a loaded
    // session and is enabled: applySession loads it, cleanup ends it. Nothing turns enabled off.
    @JvmField
    var loaded: Boolean = false
    @JvmField
    var enabled: Boolean = true

    // SaveResultHandler 2 and its default case: the current sentence still waits for its recording, and how
    // many sentences are not yet done.
    class ProgressState(@JvmField val awaitingRecording: Boolean, @JvmField val remaining: Int)

    /**
     * Remaining never goes below zero.
     */
    fun uiState(): ProgressState {
        val s = status()
        return ProgressState(!s.isComplete && s.recording == null, (slices.size - completed.size).coerceAtLeast(0))
    }

    // ComposeLambda 13 enables "next" only once playback has finished.
    class PlaybackState(@JvmField val finished: Boolean)

    fun currentState(): PlaybackState = PlaybackState(!isPlaying())

    // WarmupJob mode 0: the controller lets go of the engine; a take in progress ends and the engine's work is
    // cancelled as cleanup() cancels it.
    fun release() {
        stop()
        cleanup()
    }

    // SyncGuard 0 (after StopTask 3's stop, while an evaluation is running). The speech streams still
    // pending are the ones not yet in a final state (DispatchTask2 13 counts succeeded/failed/expired as
    // history, the rest as pending); refreshPending collects them into pendingPayload.
    @JvmField
    var pendingPayload: JSONObject = JSONObject()

    /**
     * Streams without a state field count as pending, since an empty state is not one of the
     * finished ones.
     */
    fun refreshPending() {
        val finished = listOf("succeeded", "failed", "expired")
        val next = JSONObject()
        for (key in speechStreams.keys()) {
            val stream = speechStreams.optJSONObject(key) ?: continue
            if (stream.optString("state") !in finished) next.put(key, stream)
        }
        pendingPayload = next
    }

    // The engine's one (Boolean, Boolean, guard) step under the name SyncGuard 0 uses, as publishState and
    // initializeRecord hand on to it: the stored streams are merged in, the state persisted and the page refreshed.
    fun scheduleSync(completed: Boolean, syncAfterAppUpdate: Boolean, wasRestarted: () -> Boolean) {
        refresh(completed, syncAfterAppUpdate, wasRestarted)
    }

    // The record is initialized once the engine's state is all set (part of it is declared after the checks
    // above): reached only after every check has passed.
    init {
        executor.runOnce(ReadingSessionAction(this, 12))
    }
}

/**
 * autoPlay defaults to true.
 */
class PlaybackPreferences(@JvmField val autoPlay: Boolean = true)
