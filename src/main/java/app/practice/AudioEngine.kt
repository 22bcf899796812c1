package app.practice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

// Bit 0x400 of defaults drops the initial-access sink; bit 0x1000 reuses scope as the runtime context.
class AudioEngine(
    val authorization: CourseAuthorization,
    val slices: ArrayList<SentenceBundle>,
    val store: SessionListener,
    val clientInstanceId: String,
    val api: RemoteRequester,
    clock: () -> Long,
    retryDelayMs: () -> Long,
    idGenerator: () -> Int?,
    val scope: () -> Any?,
    audioDownloader: () -> Any?,
    sink: SentencePracticeInitialAccess?,
    runtimeContext: () -> Any?,
    val dispatcher: SerialRunner,
    val fetcher: RemoteRequester2,
    defaults: Int
) {
    var started: Boolean = false
    var startedAtMillis: Long = 0L
    var stopped: Boolean = false
    var submitting: Boolean = false
    var lastSavedMillis: Long = 0L
    var retryCount: Int = 0
    var attemptCount: Int = 0
    var streamCount: Int = 0
    var speechSession: SpeechSession? = null
    var pendingUpload: SpeechUpload? = null
    var activeUpload: SpeechUpload? = null
    var playback: SpeechPlayback? = null
    var recorder: RecorderHandle? = null
    var snapshot: PracticeSnapshot? = null

    val clock: () -> Long = clock
    val retryDelayMs: () -> Long = retryDelayMs
    val idGenerator: () -> Int? = idGenerator
    val sink: SentencePracticeInitialAccess? = if ((defaults and 0x400) != 0) null else sink
    val offline: Boolean = true
    val runtimeContext: () -> Any? = if ((defaults and 0x1000) != 0) scope else runtimeContext
    val executor: StoreExecutor = StoreExecutor.shared
    val eventBus: EventBus = EventBus()

    /**
     * Runs on the shared executor during construction; every restored field below reads from its
     * payload, so it must stay first.
     */
    val storedState: StoredState = executor.runExclusive(ReadingSessionAction(this, 11)) as StoredState
    var stateHandle: StateHandle = storedState.handle
    val payload: JSONObject = storedState.json ?: JSONObject()
    /**
     * A missing or blank id gets a fresh random one, and then any stored session fails
     * parseSession's client_session_id check.
     */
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
            JSONObject()
                .put("id", sentence.id)
                .put("canonical_id", sentence.canonicalId)
                .put("english", sentence.english)
                .put("chinese", sentence.chinese)
                .put("source_sha256", sentence.sourceSha256)
                .put("repetitions", sentence.repetitions)
                .put(
                    "audio", JSONObject()
                        .put("id", audio.id)
                        .put("asset_id", audio.assetId)
                        .put("url", audio.url)
                        .put("sha256", audio.sha256)
                        .put("bytes", audio.bytes)
                        .put("mime", audio.mime)
                        .put("profile", audio.profile ?: JSONObject.NULL)
                )
                .put("links", JSONArray(bundle.links.map { link ->
                    JSONObject()
                        .put("sentence_id", link.sentenceId)
                        .put("word_id", link.wordId)
                        .put("source_word_id", link.sourceWordId)
                        .put("word_sha256", link.wordSha256)
                        .put("difficulty", link.difficulty)
                        .put("difficulty_description", link.difficultyDescription)
                        .put("sense_id", link.senseId)
                        .put("occurrence_id", link.occurrenceId)
                        .put("chapter_id", link.chapterId)
                }))
        }))
        .toString()

    val activeIds: Set<String> = slices.map { it.sentence.id }.toSet()

    val pending: ArrayList<JSONObject> = payload.optJSONArray("pending")?.let { array ->
        ArrayList((0 until array.length()).map { array.getJSONObject(it) })
    } ?: ArrayList()
    var command: JSONObject? = payload.optJSONObject("command")
    val localPending: ArrayList<JSONObject> = payload.optJSONArray("local_pending")?.let { array ->
        ArrayList((0 until array.length()).map { array.getJSONObject(it) })
    } ?: ArrayList()
    var locallyComplete: Boolean = payload.optBoolean("locally_complete", false)
    var recordings: JSONObject = payload.optJSONObject("recordings") ?: JSONObject()
    var speechReceipts: JSONObject = payload.optJSONObject("speech_receipts") ?: JSONObject()
    var speechStreams: JSONObject = payload.optJSONObject("speech_streams") ?: JSONObject()
    val failureCount: AtomicInteger = AtomicInteger()
    val completed: MutableSet<String> = payload.optJSONArray("completed")?.let { array ->
        (0 until array.length()).map { array.getString(it) }.toMutableSet()
    } ?: LinkedHashSet()
    var rejections: JSONArray = payload.optJSONArray("rejections") ?: JSONArray()
    /**
     * Parsed only after clientSessionId and activeIds are set, because parseSession checks against
     * both; a stored session that does not match makes construction throw.
     */
    var session: SentencePracticePayload? = payload.optJSONObject("session")?.let { parseSession(it) }

    // The stored journal is restored with fresh timing sources.
    var journal: LearningRoundJournal? = payload.optString("journal").takeUnless { it.isBlank() }?.let { text ->
        val stored = parseJournal(text)
        val timerJson = stored.timer.serialize()
        val now = clock()
        val delay = retryDelayMs()
        val id = idGenerator()
        val timer = parseRoundTimer(timerJson)
        // Only elapsed time is carried over; the clock, delay and id come from this engine's
        // injected sources.
        stored.copy(timer = timer.copy(timer.elapsedMillis, now, delay, id, false))
    }
    /**
     * With empty slices lastIndex is -1 and coerceIn throws here, before the size check in init
     * runs.
     */
    var index: Int = payload.optInt("index", 0).coerceIn(0, slices.lastIndex)
    val loadingFlag: MutableState<Boolean> = mutableStateOf(false)
    val errorFlag: MutableState<Any?> = mutableStateOf(null)
    /**
     * Any value other than these two is dropped to null.
     */
    var receiptNotice: String? = payload.optString("receipt_notice").takeIf { it in setOf("clamped", "rejected") }
    /**
     * Truncates toward zero, so 59999 ms gives 59 seconds.
     */
    var elapsedSeconds: Int = ((journal?.timer?.elapsedMillis ?: 0L) / 1000).toInt()
    val chunkMap: LinkedHashMap<String, Any?> = LinkedHashMap()
    var completedTotal: Int = completed.size
    val completedState: MutableState<Boolean> = mutableStateOf(false)
    var recordingIndex: Int = -1
    val noticeState: MutableState<Any?> = mutableStateOf(null)
    val uiState: MutableState<PracticeUiState> = mutableStateOf(
        PracticeUiState(
            null, 0, false, 0, 0, 0, 0, 0, 0, false, null, false, false, null, null, emptyList(), null, ""
        )
    )
    val cancelled: AtomicBoolean = AtomicBoolean(false)
    var highlights: List<Any?> = emptyList()

    init {
        // At least one and at most 2000 slices, with no repeated sentence id.
        require(slices.isNotEmpty() && slices.size == activeIds.size && slices.size <= 2000)
        // Both queues share one cap of 2000 entries.
        require(pending.size + localPending.size <= 2000)
        require(completed.all { it in activeIds })
        val current = journal
        if (current != null) {
            // A journal saved under another session key is rejected rather than reused.
            require(current.sessionKey == journalKey())
        }
        // Reached only after every check above has passed.
        executor.runExclusive(ReadingSessionAction(this, 12))
    }

    val contextHolder: ThreadLocal<Any?> = ThreadLocal()

    fun isPaused(): Boolean = currentUiState().paused

    fun newCommand(action: String): JSONObject {
        val command = JSONObject().put("id", UUID.randomUUID().toString()).put("action", action)
        val body = JSONObject().put("client_instance_id", clientInstanceId)
        // Throws if no session has been applied yet; the body carries the revision last applied.
        val current = session!!
        return command.put("body", body.put("expected_revision", current.revision))
    }

    suspend fun performAction(action: () -> Any?): Any? {
        val guard = beginOperation()
        try {
            val executor = this.executor
            val task = SaveTask(this, guard, action, 2)
            // Already inside a store task: run directly instead of queueing behind ourselves.
            return if (executor.insideTask.get() == true) {
                task.invoke()
            } else {
                executor.submit(task).await()
            }
        } catch (e: IOException) {
            // Cleanup runs first, then the same exception reaches the caller.
            handleIoFailure()
            throw e
        }
    }

    suspend fun cacheSentence(sentenceId: String, action: () -> Any?) {
        val guard = beginOperation()
        // Built from the handle read at construction, so reassigning stateHandle does not change
        // this key.
        val key = "sentence-" + sentenceId + "-" + storedState.handle.key
        val task = SaveTask(this, guard, action, 3)
        val executor = this.executor
        // Suspends until the queued task has finished.
        executor.queue.enqueue(8388608, key, QueuedTask(16, executor, task)).join()
    }

    fun getStreamJson(streamId: String): JSONObject {
        // The first lookup fetches and stores the stream; later lookups return the stored object
        // without fetching.
        var json = speechStreams.optJSONObject(streamId)
        if (json == null) {
            json = JSONObject(fetchStream(streamId).toString())
            speechStreams.put(streamId, json)
        }
        return json
    }

    fun parseSession(json: JSONObject): SentencePracticePayload {
        val sessionClientId = clientSessionId
        val auth = authorization
        val ids = activeIds
        val instanceId = clientInstanceId
        require(requiredString("subject_type", json) == "sentence_reading")
        for ((key, value) in mapOf(
            "course_authorization_id" to auth.authorizationId,
            "course_id" to auth.courseId,
            "chapter_id" to auth.chapterId,
            "package_publication_id" to auth.publicationId,
            "source_content_sha256" to auth.sourceSha256,
            "client_session_id" to sessionClientId,
            "client_instance_id" to instanceId
        )) {
            // Every identity field must match exactly or parsing throws.
            require(requiredString(key, json) == value)
        }
        val array = requireNotNull(json.optJSONArray("sentence_ids")) { "missing_practice_sentences" }
        val sentenceIds = (0 until array.length()).map { position ->
            requireNotNull(array.opt(position) as? String) { "invalid_sentence_id" }
        }
        // Must name exactly the slice ids, in any order, with no duplicates.
        require(
            sentenceIds.isNotEmpty() && sentenceIds.size <= 2000 &&
                sentenceIds.size == sentenceIds.toSet().size && sentenceIds.toSet() == ids
        )
        val sessionId = requiredString("session_id", json)
        // 26 characters, either case, with I, L, O and U excluded.
        require(Regex("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}").matches(sessionId))
        val state = requiredString("state", json)
        require(setOf("active", "paused", "completed").contains(state))
        val fingerprint = requiredString("content_fingerprint", json)
        // 64 lowercase hex digits, the length of a hex SHA-256 digest.
        require(Regex("[a-f0-9]{64}").matches(fingerprint))
        val revision = json.intInRange("state_revision", Int.MAX_VALUE)
        // 21600 seconds is 6 hours.
        val seconds = json.intInRange("elapsed_seconds", 21600)
        val raw = json.toString()
        // Absent means 0; present but out of range throws.
        val deviceSeconds = if (json.has("device_reported_seconds")) {
            json.intInRange("device_reported_seconds", 21600)
        } else {
            0
        }
        return SentencePracticePayload(
            sessionId, revision, state, seconds, fingerprint, sessionClientId, instanceId, raw, deviceSeconds
        )
    }

    companion object {
        @JvmField
        val PRACTICE_ZONE: ZoneId = ZoneId.of("Asia/Shanghai")

        @JvmStatic
        fun postEvent(engine: AudioEngine, event: PracticeEvent) {
            engine.update(EventAction(engine, event, 6))
        }

        @JvmStatic
        suspend fun sendCommandWithDefaults(engine: AudioEngine, action: String, defaults: Int): Any? {
            // Bit 2 turns the first flag on; bit 4 turns the second flag off.
            return engine.sendCommand(action, (defaults and 2) != 0, (defaults and 4) == 0)
        }

        @JvmStatic
        fun closeWithDefaults(engine: AudioEngine) {
            engine.close(false, false, EmptyCallback(13))
        }

        @JvmStatic
        fun requireSeconds(key: String, json: JSONObject): Int {
            val value = json.opt(key)
            // Only integer JSON values pass; 10.0 is rejected even though it is whole.
            require(value is Int || value is Long)
            val seconds = (value as Number).toLong()
            // Range is 0 to 6 hours inclusive.
            require(seconds in 0L..21600L)
            return seconds.toInt()
        }

        @JvmStatic
        fun ensure(message: String, condition: Boolean) {
            if (!condition) {
                throw ValidationException(message)
            }
        }

        @JvmStatic
        fun localDate(millis: Long): String =
            Instant.ofEpochMilli(millis).atZone(PRACTICE_ZONE).toLocalDate().toString()

        @JvmStatic
        suspend fun saveWithDefaults(engine: AudioEngine, action: (() -> Any?)?, defaults: Int): Any? {
            // Bit 2 discards the action; bit 1 sets the flag.
            return engine.save(if ((defaults and 2) != 0) null else action, (defaults and 1) != 0)
        }

        @JvmStatic
        fun applyAndCheckCommand(engine: AudioEngine, session: SentencePracticePayload, commandId: String) {
            engine.applySession(session)
            // After applying, the pending command must still be the one sent, otherwise this
            // throws IllegalStateException.
            check(engine.command?.getString("id") == commandId)
        }

        @JvmStatic
        suspend fun syncWithDefaults(engine: AudioEngine): Any? {
            return engine.sync(true)
        }
    }
}
