package app.practice

import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AudioEngine(
  val listener: SessionListener,
  val cacheDir: String,
  val clock: () -> Long,
  val isActive: () -> Boolean,
  val queueActions: Boolean,
  var account: Account,
) {
  var snapshotRequestId = 0
  val sessionInFlight = AtomicInteger(0)
  val completed = HashSet<String>()
  var completedVersion = 0
  var originalRoundStarted = JSONArray()
  var sessionLossNotice: String? = null
  val pendingJobs = ArrayList<JSONObject>()
  var pendingSnapshot: JSONObject? = null
  val localPendingJobs = ArrayList<JSONObject>()
  var snapshotWasNew = false
  var preparedWords: WordItem2? = null
  var recordingJournal: JournalEntry? = null
  var roundId: String? = null
  var currentIndex = 0
  lateinit var recordings: JSONObject
  lateinit var speechReceipts: JSONObject
  lateinit var speechStreams: JSONObject
  var sessionRequestId = 0
  var snapshotTime = 0L
  val recordingNames = LinkedHashMap<String, String>()
  var recordingVersion = 0
  var snapshotIsDirty = 0
  var practiceAllowed = false
  var savedState: SavedState? = null
  val callContext = ThreadLocal<CallContext>()

  var pendingSentencePrefill: SentencePrefill? = null

  suspend fun startSpeech(sentenceKey: String) {
    // The finally block returns the counter to its prior value even if syncSession throws or is
    // cancelled.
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
    val totalTimeoutMillis = clock() + 60_000L
    try {
      try {
        withTimeout(60_000L, SpeechRequestFlow(this, totalTimeoutMillis, canceled))
      } catch (error: Exception) {
        // On failure, the history notice is cached before the finished notice in the finally
        // block, then the error is rethrown.
        cacheSentence("speech-history-notice", SpeechRequestPlan(canceled, this, 4))
        throw error
      }
    } finally {
      cacheSentence("speech-finished", SpeechRequestPlan(canceled, this, 3))
    }
  }

  fun prepare() {
    val context = callContext.get()
    // A call context's active flag takes the place of isActive() when one is set.
    if (context?.active ?: isActive()) {
      val owned = synchronized(listener.lock) {
        listener.readState()?.optString("owner") == account.id
      }
      if (owned) {
        return
      }
    }
    // Cleanup runs before the error for any inactive or unowned state.
    cleanup()
    throw error("跟读账号、课程或页面已变化，请重新进入。")
  }

  fun verifySession(current: WordItem2) {
    prepare()
    // A null preparedWords never matches.
    if (roundId != current.roundId || preparedWords?.id != current.id ||
      preparedWords?.revision != current.revision) {
      throw error("跟读状态已变化，请返回课程重新进入。")
    }
  }

  @Throws(JSONException::class)
  fun verifyRecording(
    content: String,
    expected: SpeechRequest,
  ) {
    prepare()
    // This throws JSONException when no recording exists for content.
    val original = recordings.getJSONObject(content)
    val matches = roundId == expected.roundId && preparedWords?.id == expected.sessionId &&
      original.getString("name") == expected.recordingName &&
      original.getString("sha256") == expected.sha256 &&
      findMatchingSession(content)
        ?.getString("event_id") == expected.eventId
    check(matches)
  }

  /** Saves a recorded take; a WAV file is first checked against its header and hashes. */
  fun onRecordingSaved(file: File, durationMillis: Long, taskId: String) {
    // Takes shorter than 250 ms or longer than 90 s are rejected before any hashing or
    // bookkeeping.
    require(durationMillis in 250L..90_000L)
    val sha = listener.fileSha256(file)
    if (file.extension == "wav") {
      // Look up the stream receipt of the event this file belongs to
      val original =
        findOriginalRecording(file.name)
      val receipt =
        getStreamJson(original.getString("event_id"))
      val (pcmSha, pcmSize) = synchronized(listener.lock) {
        // Under the lock, the listener must still resolve this name and hash to this same file.
        require(file.extension == "wav" && listener.fileFor(file.name, sha) == file)
        // NOFOLLOW_LINKS makes the open fail if the path is a symbolic link.
        val bytes = Files.newInputStream(file.toPath(), LinkOption.NOFOLLOW_LINKS).use {
          SessionListener.readAtMost(it, 1_920_044L)
        }
        require(bytes.size >= 44)
        val size = bytes.size.toLong() - 44
        // Example: a 16,044-byte file gives 16,000 PCM bytes, which passes. PCM must be 8,000 to
        // 1,920,000 bytes and an even count.
        require(size in 8_000L..1_920_000L && size % 2 == 0L)
        // The header must match, byte for byte, the one WavFormat builds for this PCM size.
        require(bytes.copyOfRange(0, 44).contentEquals(WavFormat.header(size)))
        require(sha256Hex(bytes) == sha && listener.fileSha256(file) == sha)
        Pair(sha256Hex(bytes.copyOfRange(44, bytes.size)), size)
      }
      // The relay receipt below reads pcm_sha256 and pcm_byte_size from here, so this step must
      // run first.
      receipt.put("wav_sha256", sha).put("pcm_sha256", pcmSha)
        .put("pcm_byte_size", pcmSize)
    }
    // The previous entry is taken before the overwrite so its file can be removed afterwards.
    val previous = recordings.optJSONObject(taskId)
    recordings.put(
      taskId,
      JSONObject().put("name", file.name).put("sha256", sha)
        .put("duration_ms", durationMillis).put("round_id", roundId)
        .put("source_sha256", getCursorSlice().sentence.sha256),
    )
    if (file.extension == "wav") {
      // Record a relay receipt when the stream carries an identity.
      val stream =
        findOriginalRecording(file.name)
      val receipt =
        getStreamJson(stream.getString("event_id"))
      receipt.optJSONObject("identity")?.let { identity ->
        speechReceipts.put(
          taskId,
          JSONObject()
            .put("mode", "relay")
            .put("event_id", stream.getString("event_id"))
            .put("session_id", receipt.getString("session_id"))
            .put("round_id", roundId)
            .put("recording_name", file.name)
            .put("sha256", sha)
            .put("identity", JSONObject(identity.toString()))
            .put("pcm_sha256", receipt.getString("pcm_sha256"))
            .put("pcm_byte_size", receipt.getLong("pcm_byte_size")),
        )
      }
    }
    recordingNames[taskId] = file.name
    recordingVersion++
    flushPending(this)
    setRecordingName(null)
    // Best-effort removal of the replaced non-WAV recording.
    if (previous != null && previous.getString("name") != file.name) {
      val oldName = previous.getString("name")
      if (!oldName.endsWith(".wav", false)) {
        // A cleanup failure never fails the save. It only passes a notice to setRoundId.
        runCatching {
          runGuarded(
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
          setRoundId(
            "新录音已保存；旧录音未能清理，暂时保留在本机。",
          )
        }
      }
    }
  }

  /** Restores the practice state from the saved snapshot, if there is one. */
  fun reset() {
    pendingSentencePrefill = null
    // The prefill is cleared even when there is no saved state.
    val state = savedState ?: return
    val saved = JSONObject(state.snapshot)
    roundId = saved.getString("client_session_id")
    currentIndex = saved.getInt("index")
    completed.clear()
    val done = saved.getJSONArray("completed")
    repeat(done.length()) { completed.add(done.getString(it)) }
    // Duplicate entries in the saved array count once.
    completedVersion = completed.size
    recordings = saved.getJSONObject("recordings")
    speechReceipts = saved.getJSONObject("speech_receipts")
    // Only speech_streams is optional. A missing required key throws JSONException.
    speechStreams = saved.optJSONObject("speech_streams") ?: JSONObject()
    originalRoundStarted = saved.getJSONArray("rejections")
    // Any other value, including a missing key, becomes null.
    sessionLossNotice = saved.optString("receipt_notice").takeIf {
      it in setOf("clamped", "rejected")
    }
    pendingJobs.clear()
    val jobArray = saved.getJSONArray("pending")
    (0 until jobArray.length()).forEach {
      pendingJobs.add(jobArray.getJSONObject(it))
    }
    localPendingJobs.clear()
    val localJobArray = saved.getJSONArray("local_pending")
    (0 until localJobArray.length()).forEach {
      localPendingJobs.add(localJobArray.getJSONObject(it))
    }
    pendingSnapshot =
      saved.optJSONObject("command")
    snapshotWasNew =
      saved.getBoolean("locally_complete")
    preparedWords = saved.optJSONObject("session")?.let { parseSession(it) }
    recordingJournal = state.journal
    // Journal milliseconds become whole seconds, capped at 21,600. For example, 7,200,000 ms gives
    // 7,200, and no journal gives 0.
    sessionRequestId =
      ((recordingJournal?.duration?.millis ?: 0L) / 1000L).toInt()
        .coerceAtMost(21_600)
    snapshotTime = state.visitMillis
    snapshotRequestId = (snapshotTime / 1000L).toInt()
    recordingNames.clear()
    recordingNames.putAll(state.visitRecordings)
    recordingVersion = state.recordingVersion
    snapshotIsDirty = state.speechVersion
    practiceAllowed = state.practiceAllowed
  }

  /** Resumes [jobs] directly, or through the action queue; a queued failure is reported, then rethrown. */
  suspend fun submitPending(
    jobs: Container,
  ) {
    if (!queueActions) {
      // Without queueing, a failure propagates with no notice cached.
      resumeSession(jobs)
      return
    }
    try {
      performAction(
        DeleteTask(
          this,
          jobs,
          1,
        ),
      )
    } catch (error: Exception) {
      cacheSentence("resume-failure", ResumeFailureNotice(this, error, 1))
      throw error
    }
  }

  /** Returns the bypass flag of the current call; the call context must be set. */
  fun isBypassed(): Boolean = requireNotNull(callContext.get()).bypassed
}
