package app.practice

import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

class AudioEngine(
    val authorization: SentencePracticeIdentity,
    val settings: PracticeSettings,
    val clientInstanceId: String,
    val repository: PracticeRepository,
    val monotonicClock: () -> Long,
    val wallClock: () -> Long,
    val bootCounter: () -> Int?,
    val keepRunningSetting: () -> Boolean,
    val speechService: SpeechService,
    val isOffline: Boolean,
    val strictSetting: () -> Boolean,
    val transactionRunner: TransactionRunner,
    val coordinator: m7.b_2,
    val sessionStore: SessionStore,
    val recorder: SpeechRecorder,
    val handledIds: Set<String>,
    val statusText: s0.d1_2<Any?>,
    val busyState: s0.d1_2<Any?>,
    val hintText: s0.d1_2<Any?>,
    val uiState: s0.d1_2<Any?>,
) {

    var isTracking = false
    var totalMillis = 0L
    var totalSeconds = 0
    var speechAttempts = 0
    var round: PracticeRound? = null
    var pendingSnapshot: PracticeSnapshot? = null
    var latestSnapshot: PracticeSnapshot? = null
    var journal: RoundJournal? = null
    var evaluation: SpeechEvaluation? = null
    var pendingEvaluation: PendingEvaluation? = null
    var isActive = false
    val entries = ArrayList<Any>()
    var account: PracticeAccount? = null
    var roundId: String? = null
    val uploadQueue = ArrayList<JSONObject>()
    val offlineQueue = ArrayList<JSONObject>()
    var isStarted = false
    var recordings = JSONObject()
    var savedSessions = JSONObject()
    var session: RemoteSession? = null
    var clockState: PracticeClockState? = null
    var sliceIndex = 0
    var sessionSeconds = 0
    var retryAttempts = 0
    val storageFailed = AtomicBoolean(false)
    var sentenceList: List<*>? = null
    val callContext = ThreadLocal<CallContext?>()

    // Reuses the context already active on this thread; otherwise runs the block in a
    // transaction and marks storage as failed when it throws an IOException.
    fun withCallContext(block: () -> Any?): Any? {
        if (callContext.get() != null) {
            return block()
        }
        val context = currentCallContext()
        try {
            return transactionRunner.execute(EngineTask(this, context, block, 1))
        } catch (e: IOException) {
            markStorageFailed()
            throw e
        }
    }

    fun restorePendingSnapshot() {
        val snapshot = pendingSnapshot ?: return
        val state = snapshot.clockState
        prepare()
        // The snapshot is restored only for the same account, round id and round key. Any other
        // snapshot ends in the error below.
        if (account == snapshot.account && roundId == snapshot.roundId && round?.id == snapshot.roundKey) {
            // The owner key ties the snapshot to this client instance as well.
            check(state.ownerKey == ownerKey())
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
            clockState = state
            totalMillis = snapshot.totalMillis
            // Seconds are truncated, so 1999 ms gives 1.
            totalSeconds = (totalMillis / 1000).toInt()
            sessionSeconds = (state.clock.elapsedMillis / 1000).toInt().coerceAtMost(21600)
            // After a restore the clock stays stopped until tracking is started again.
            isTracking = false
            isActive = false
            flushPending(this)
            // If flushPending throws, the snapshot stays pending and can be restored again.
            pendingSnapshot = null
            return
        }
        error("\u8ddf\u8bfb\u8bb0\u5f55\u5df2\u88ab\u65b0\u7684\u9875\u9762\u63a5\u7ba1\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165\u3002")
    }

    // The finish step always runs; a failing exception first shows the retry notice.
    suspend fun runSpeech(index: Int) {
        val finished = AtomicBoolean(false)
        try {
            try {
                val text = performAction(SpeechTask(this, index, finished, 0)) as String
                submitSpeechResult(text)
            } catch (e: Exception) {
                cacheSentence("speech-retry-notice", SpeechFlagTask(finished, this, 6))
                throw e
            }
        } finally {
            cacheSentence("speech-finished", SpeechFlagTask(finished, this, 5))
        }
    }

    fun currentCallContext(): CallContext {
        return callContext.get() ?: CallContext(keepRunningSetting(), strictSetting())
    }

    fun markStorageFailed() {
        storageFailed.set(true)
        uiState.value = SentencePracticeUiSnapshot.withWritable(getPracticeState(), false)
    }

    fun readClock(): ClockReading {
        return ClockReading(monotonicClock(), wallClock(), bootCounter())
    }

    fun ownerKey(): String {
        // The key changes if the account, round id or client instance id differs.
        return hashBytes("${authorization.accountId}|$roundId|$clientInstanceId".toByteArray(Charsets.UTF_8))
    }

    fun advanceClock(running: Boolean, reading: ClockReading, persist: Boolean) {
        // Without clock state this does nothing, and no slices or records are produced.
        var state = clockState ?: return
        val clock = state.clock
        val startWall = clock.wallMillis
        val wasRunning = clock.running
        val startElapsed = clock.elapsedMillis
        val monotonic = reading.monotonicMillis
        val wall = reading.wallMillis
        val boot = reading.bootCount
        // Elapsed time is capped at six hours.
        val next = ClockSnapshot(
            clock.elapsedAt(monotonic, boot).coerceAtMost(21600000L),
            monotonic.coerceAtLeast(0L),
            wall,
            boot,
            false,
        )
        val slices = ArrayList<TimeSlice>()
        val nextElapsed = next.elapsedMillis
        if (wasRunning) {
            val delta = (nextElapsed - startElapsed).coerceAtLeast(0L)
            // While running, wall time and monotonic time must advance together within 5000 ms.
            // For example, wall +70000 ms against monotonic +60000 ms differs by 10000 and throws
            // before any state changes.
            if (Math.abs(wall - startWall - (monotonic - clock.monotonicMillis)) > 5000L) {
                error("\u8bbe\u5907\u65f6\u95f4\u53d1\u751f\u53d8\u5316\uff0c\u8ddf\u8bfb\u5df2\u6682\u505c\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165\u3002")
            }
            val endWall = startWall + delta
            // Split the elapsed time at each local midnight it crosses.
            var boundary = Instant.ofEpochMilli(startWall).atZone(zone).toLocalDate().plusDays(1L)
                .atStartOfDay(zone).toInstant().toEpochMilli()
            // With startWall at 23:59:00 and delta 120000 ms, endWall is 00:01:00, so one boundary
            // is crossed. The first part gets startElapsed + 60000, and the rest falls to the
            // final split.
            while (boundary <= endWall && boundary > startWall) {
                val partial = next.copy(elapsedMillis = startElapsed + boundary - startWall)
                val split = splitIntoSlices(state, partial, false, true)
                slices.addAll(split.slices)
                // Each new day starts from the boundary's elapsed value with nothing carried over,
                // so the slices before midnight are not counted again.
                state = split.state.copy(
                    day = formatLocalDate(boundary),
                    dayStartElapsed = partial.elapsedMillis,
                    carriedMillis = 0L,
                    clock = partial,
                )
                boundary = Instant.ofEpochMilli(boundary).atZone(zone).toLocalDate().plusDays(1L)
                    .atStartOfDay(zone).toInstant().toEpochMilli()
            }
        }
        val fresh = !running
        val split = splitIntoSlices(state, next, fresh, fresh)
        val nextState = split.state
        slices.addAll(split.slices)
        val queued = uploadQueue.size + offlineQueue.size
        // This throws before any record is queued or any snapshot is taken, so the queues and the
        // clock keep their old values. Restore checks the same 2000 limit.
        require(slices.size + queued <= 2000) {
            "\u79bb\u7ebf\u8bb0\u5f55\u7a7a\u95f4\u5df2\u6ee1\uff0c\u8ddf\u8bfb\u5df2\u6682\u505c\uff1b\u8bf7\u8054\u7f51\u540e\u7ee7\u7eed\uff0c\u5df2\u6709\u8bb0\u5f55\u4e0d\u4f1a\u5220\u9664\u3002"
        }
        val offline = isOffline
        val target = if (offline) offlineQueue else uploadQueue
        val records = slices.map { slice ->
            val record = JSONObject().put("client_instance_id", clientInstanceId)
            if (offline) {
                record.put("duration_source", "device_reported")
            } else {
                // Online records need a session for the revision. Without one, requireNotNull
                // throws here after the slices were already split.
                record.put("expected_revision", requireNotNull(session).revision)
            }
            record.put("client_slice_id", slice.id).put("duration_seconds", slice.durationSeconds)
                .put("occurred_on", slice.occurredOn).put("release", slice.release)
        }
        // Time only counts when the clock was already running before this reading.
        val elapsedDelta = if (!wasRunning) 0L else (nextElapsed - startElapsed).coerceAtLeast(0L)
        val currentRound = round
        if (currentRound != null) {
            val currentAccount = account
            val roundKey = currentRound.id
            val currentRoundId = roundId!!
            // The saved clock is marked not running, so time between save and restore is not
            // counted.
            val savedState = nextState.copy(clock = next.copy(running = false))
            val total = totalMillis + elapsedDelta
            // The snapshot is built before the records are added to their queue, so it appends
            // them to the matching list itself.
            val uploads = uploadQueue + (if (offline) emptyList() else records)
            // Each object is copied by reparsing its text, so later edits to the live queues
            // cannot change the saved JSON.
            val uploadJson = JSONArray(uploads.map { JSONObject(it.toString()) }).toString()
            val pending = offlineQueue + (if (offline) records else emptyList())
            val offlineJson = JSONArray(pending.map { JSONObject(it.toString()) }).toString()
            latestSnapshot = PracticeSnapshot(currentAccount, roundKey, currentRoundId, savedState, total, uploadJson, offlineJson)
        }
        target.addAll(records)
        if (wasRunning) {
            totalMillis += (nextElapsed - startElapsed).coerceAtLeast(0L)
            totalSeconds = (totalMillis / 1000).toInt()
        }
        // This matches the six-hour elapsed cap: 21600 seconds.
        sessionSeconds = (nextElapsed / 1000).toInt().coerceAtMost(21600)
        // Tracking continues only inside a call context. Without one, requireNotNull throws here
        // when the other conditions hold. Online tracking stops at the six-hour cap.
        val keepTracking = if (running && (offline || nextElapsed < 21600000L) && isActive) {
            requireNotNull(callContext.get()).keepRunning
        } else {
            false
        }
        clockState = nextState.copy(
            clock = if (keepTracking && nextElapsed < 21600000L) next.restartedAt(monotonic, wall, reading.bootCount) else next,
        )
        isTracking = keepTracking
        if (persist) {
            flushPending(this)
        }
    }

    fun setStatusText(text: String?) {
        statusText.value = text
    }

    fun findSavedSession(sentenceId: String): JSONObject? {
        val recording = recordings.optJSONObject(sentenceId)
        if (recording != null) {
            val saved = savedSessions.optJSONObject(sentenceId)
            // A saved session is reused only when its round, recording name and sha256 match the
            // current recording and its session id matches the live session.
            if (saved != null && saved.optString("round_id") == roundId &&
                saved.optString("recording_name") == recording.getString("name") &&
                saved.optString("sha256") == recording.getString("sha256")
            ) {
                if (saved.optString("session_id") == session?.id) {
                    return saved
                }
            }
        }
        return null
    }

    fun setBusy(busy: Boolean) {
        busyState.value = busy
    }

    fun pendingEvaluationForCursor(): PendingEvaluation? {
        val saved = findSavedSession(getCursorSlice().sentence.id)
        // Relay sessions never yield a pending evaluation. For other sessions, only the pending
        // and running statuses do.
        if (saved != null && saved.optString("mode") != "relay") {
            val response = saved.optJSONObject("response")
            if (response != null) {
                val sentenceId = getCursorSlice().sentence.id
                val sessionId = saved.getString("session_id")
                val result = parseEvaluation(sessionId, sentenceId, saved.getString("sha256"), response)
                if (setOf("pending", "running").contains(result.status)) {
                    return PendingEvaluation(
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

    companion object {
        /**
         * Day boundaries use this fixed zone, not the device zone.
         */
        @JvmField
        val zone: ZoneId = ZoneId.of("Asia/Shanghai")
    }
}
