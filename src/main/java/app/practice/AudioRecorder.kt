package app.practice

import app.learning.LearningActionContinuation
import java.io.IOException
import java.time.ZoneId
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import s0.d1_2
import u6.h_2

class AudioRecorder(
    private val authorization: SentencePracticeIdentity,
    private val slices: ArrayList<PracticeSentence>,
    private val store: SessionListener,
    internal val clientInstanceId: String,
    private val api: RemoteRequester,
    private val retryDelayMs: h_2,
    private val idGenerator: h_2,
    private val isSpeechOwner: () -> Boolean,
    private val store2: SessionRequest?,
    private val offline: Boolean,
    private val isAlive: () -> Boolean,
    private val dispatcher: SpeechDispatcher,
    private val fetcher: RemoteRequester2?,
    private val detailState: d1_2<*>,
    private val noticeState: d1_2<*>,
    private val eventBus: d1_2<SentencePracticeUiSnapshot>
) {
    private val retries = AtomicInteger(0)
    private var attempts = 0

    private var currentSubject: SubmittedSentenceSpeechQuery? = null
    private var activeRequest: AcceptedTimeRetry? = null

    private var pendingError: AcceptedTimeRetry? = null
    private lateinit var rejections: JSONArray
    private var session: SentencePracticePayload? = null
    private var command: JSONObject? = null
    private lateinit var currentRound: PracticeStoreStamp
    private val pending = ArrayList<JSONObject>()
    private val localPending = ArrayList<Any>()
    private lateinit var speechStreams: JSONObject
    private val cancelled = AtomicBoolean(false)
    private var journal: LearningRoundJournal? = null
    private var currentSnapshot: PracticeState? = null
    private var visitMillis = 0L
    private val chunkMap = linkedMapOf<String, Int>()
    private var ackCount = 0
    private var channelCount = 0
    private var running = false
    private var closed = false
    private var locallyComplete = false
    private var completed2 = false
    private val lock = Mutex()

    fun buildStream(
        payload: JSONObject,
        evaluation: JSONObject,
        sentenceId: String
    ): SentenceSpeechResult {
        // Any mode other than relay, including a missing one, takes the direct path.
        if (payload.optString("mode") != "relay") {
            val rawSessionId = payload.getString("session_id")
            return EvaluationUtils.parseEvaluation(
                rawSessionId,
                sentenceId,
                getJsonString(rawSessionId, "sha256", payload),
                evaluation
            )
        }

        // single throws unless exactly one sentence has this id.
        val sentence = slices.single { it.sentence.id == sentenceId }
        val identity = fetcher
        // owner_generation from the payload is used only when fetcher is null.
        val streamIdentity = SpeechSupport.parseStreamRecord(
            payload.getJSONObject("identity"),
            authorization.accountId,
            sentence,
            clientInstanceId,
            identity?.startTime ?: payload.getJSONObject("identity").getLong("owner_generation")
        )
        return SpeechSupport.parseEvaluation(
            evaluation,
            streamIdentity,
            payload.getString("pcm_sha256"),
            payload.getLong("pcm_byte_size")
        )
    }

    /**
     * running and completed2 are cleared before prepare. If prepare or applyDevice throws, cleanup
     * runs and the error propagates, so locallyComplete, the command and flushPending are all
     * skipped.
     */
    internal fun end(completed: Boolean, moment: SentencePracticeMoment) {
        running = false
        completed2 = false
        try {
            prepare()
            applyDevice(false, moment, false)
        } catch (error: Exception) {
            cleanup()
            throw error
        }
        // Offline completion only sets a local flag and sends no command.
        if (offline && completed) locallyComplete = true
        if (!offline) {
            // A pause or complete command is built once. A session that is already completed, or
            // already holds a command, gets none.
            session?.takeIf { it.state != "completed" && command == null }?.let { current ->
                command = buildCommand(if (completed) "complete" else "pause")
                val commandId = command!!

                // The final slice is attached only when the last pending entry's expected_revision
                // equals the session revision. getInt throws if that key is absent.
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
        // This runs both offline and online, after any command has been built.
        flushPending(this)
    }

    suspend fun uploadAndSync(
        key: String,
        wasRestarted: Boolean,
        syncAfterAppUpdate: Boolean
    ) {
        performAction(RelayEventTask(this, key, 0))?.let { value ->
            startSpeech(value)
            return
        }

        // This only fails after the relay path returned null.
        val syncRequest = checkNotNull(store2) { "朗读评测暂不可用。" }

        val recording =
            performAction(RecordingRecoveryTask(this, wasRestarted, key, syncAfterAppUpdate))
                ?: return

        val previous = recording.previous

        // A finished evaluation needs no further upload.
        if (previous?.state in listOf("succeeded", "failed", "unavailable")) {
            return
        }
        coroutineContext.ensureActive()
        if (!isSpeechOwner()) throw CancellationException("Speech owner changed")

        val embeddedSession =
            if (previous != null) {
                // An existing evaluation is requested again rather than re-uploaded.
                syncRequest.requestJson(recording.session, previous.id)
            } else {
                val localProof = performAction(WorkItem(this, key, recording, 1))
                coroutineContext.ensureActive()
                // Checked again after the local proof, so the upload starts only while the
                // coroutine is active and this recorder still owns speech.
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

        performAction(LearningActionContinuation(this, key, recording, embeddedSession, 19))
    }

    internal fun refresh(
        completed: Boolean,
        syncAfterAppUpdate: Boolean,
        wasRestarted: () -> Boolean
    ) {
        // On any failure the recorder is reset and cleaned up before the error is rethrown.
        val result =
            try {
                val payload =
                    if (syncAfterAppUpdate && speechStreams.length() != 0) {
                        store.mergeWithSnapshot(buildPayload(), currentRound, wasRestarted)
                    } else {
                        buildPayload()
                    }
                // A payload without speech_streams leaves an empty object, so the next refresh
                // skips the merge.
                speechStreams = payload.optJSONObject("speech_streams") ?: JSONObject()
                val report = buildReport()
                Triple(
                    report,
                    PracticeState(
                        snapshot = payload.toString(),
                        journal = journal,
                        visitMillis = visitMillis,
                        visitRecordings = chunkMap.toMap(),
                        recordingVersion = ackCount,
                        speechVersion = channelCount,
                        remoteReady = closed
                    ),
                    try {
                        // Persisting runs last, so the fields below change only after report,
                        // state and save all succeed.
                        store.persistSnapshot(payload, currentRound)
                    } catch (exception: IOException) {
                        // The earliest failed request is kept; a later one never overwrites it.
                        pendingError = pendingError ?: activeRequest
                        throw exception
                    }
                )
            } catch (exception: Exception) {
                reset()
                cleanup()
                throw exception
            }

        currentRound = result.third
        currentSnapshot = result.second
        activeRequest = null

        // Offline rounds that already hold six hours keep their clock stopped.
        if (
            completed &&
            completed2 &&
            (!offline || (journal?.clock?.remainingDayMillis ?: 0L) < 6 * 60 * 60 * 1000L)
        ) {
            // Online rounds take this path, and so do offline ones with under 21,600,000 ms (six
            // hours) left. A null journal counts as zero remaining.
            val timeRange =
                try {
                    buildTimeRange()
                } catch (exception: Exception) {
                    // A failed time sample is treated like a missing one, which pauses practice
                    // and shows a notice.
                    null
                }
            if (timeRange == null) {
                cleanup()
                setRoundId("设备计时暂不可用，跟读已暂停；已有记录保留在本机。")
            } else {
                // A null journal stays null. Otherwise the clock is stopped and restarted at the
                // sampled time.
                journal = journal?.copy(
                    clock = journal!!.clock.copy(isRunning = false)
                        .restartedAt(
                            timeRange.elapsedMillis,
                            timeRange.wallMillis,
                            timeRange.boot
                        )
                )
                // Rebuilt only to carry the updated journal. Every other field is taken from the
                // saved state.
                currentSnapshot =
                    PracticeState(
                        snapshot = result.second.snapshot,
                        journal = journal,
                        visitMillis = result.second.visitMillis,
                        visitRecordings = result.second.visitRecordings,
                        recordingVersion = result.second.recordingVersion,
                        speechVersion = result.second.speechVersion,
                        remoteReady = result.second.remoteReady
                    )
            }
        }
        eventBus.value =
            SentencePracticeUiSnapshot.withRunning(
                result.first,
                result.first.running && !cancelled.get()
            )
    }

    private suspend fun syncStreams() {
        // The three steps run in order under the lock, with a cancellation check between each.
        lock.withLock {
            checkNotNull(store2)

            val eventRequest = performAction(ReadingSessionAction(this, 17))
            coroutineContext.ensureActive()

            awaitSuspend(this, ReadingQuestionEndpoints(this, eventRequest, 0), 1)
            coroutineContext.ensureActive()

            performAction(ReadingQuestionEndpoints(this, eventRequest, 1))
        }
    }

    companion object {
        /**
         * A fixed zone, so results do not depend on the device default.
         */
        @JvmField
        val ZONE_ID: ZoneId = ZoneId.of("Asia/Shanghai")
    }
}
