package app.practice

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class AudioEngine(
    private val authorization: SentencePracticeIdentity,
    private val store: SessionListener,
    private val clientInstanceId: String,
    private val api: RemoteRequester,
    private val isAlive: () -> Boolean,
    private val dispatcher: SerialRunner,
    private val offline: Boolean,
    private val store2: SessionObserver,
    private val eventBus: ObservableValue
) {
    private var running = false
    private var pendingError: AcceptedTimeRetry? = null
    private var activeRequest: AcceptedTimeRetry? = null
    private val pending = ArrayList<Pair<PracticeItem, JSONObject>>()
    private lateinit var clientSessionId: String
    private var locallyComplete = false
    private val lock = Mutex()
    private var speechStreams = JSONObject()
    private var recordings = JSONObject()
    private val contextHolder = ThreadLocal<CapturedAccess>()

    // Returns the original speech recording for the given recording id from the
    // cached streams, then from the store, or null when it is unavailable.
    @Throws(IOException::class, JSONException::class)
    fun findOriginalRecording(recordingId: String): JSONObject? {
        // Takes the first cached stream whose original intent id matches. The order follows the
        // JSON object's key iteration.
        val cached = speechStreams.keys().asSequence()
            .map { speechStreams.getJSONObject(it) }
            .filter { it.optString("original_speech_recording_intent_id") == recordingId }
            .toList()
            .firstOrNull()
        if (cached == null) {
            // The refresh and the lookup share one hold of store.lock, so code that also takes
            // that lock cannot change the store between them.
            val stored = synchronized(store.lock) {
                store.refresh(false)
                store.recordings.find(recordingId)
            }
            if (stored != null) {
                return stored
            }
            androidx.lifecycle.t0.o("Original speech recording intent is unavailable")
            return null
        }
        return cached
    }

    suspend fun runSyncCycle(): Unit = lock.withLock {
        // Clearing running makes uploadTimeSlices treat a sync as due before its first slice.
        performAction { running = false }
        try {
            if (offline) uploadTimeSlices() else syncSlices(waitForAuth = true)
        } catch (e: Exception) {
            // The failure is recorded and then rethrown, so callers still see it.
            cacheSentence("sync-failure") { e.toString() }
            throw e
        }
    }

    fun buildPayload(): JSONObject = JSONObject()
        .put("course_authorization_id", authorization.authorizationId)
        .put("chapter_id", authorization.chapterId)
        .put("package_publication_id", authorization.publicationId)
        .put("client_session_id", clientSessionId)
        .put("client_instance_id", clientInstanceId)

    // Uploads the pending time slices one by one, syncing with the server
    // whenever a sync is due and once more after the last slice.
    suspend fun uploadTimeSlices() {
        if (performAction { locallyComplete }) {
            return
        }
        awaitSuspend()
        while (true) {
            val syncDue = performAction { !running }
            if (syncDue) {
                performAction { running = true }
                syncSlices(waitForAuth = true)
            }
            // The slice is only peeked here. If send throws, it stays in pending for a later
            // cycle.
            val next = performAction { pending.firstOrNull() } ?: break
            val (item, slice) = next
            val response = api.send("time-slices", item.id, slice, slice.getString("client_slice_id"))
            performAction {
                pending.remove(item to slice)
                recordings.put(slice.getString("client_slice_id"), response)
            }
        }
        // One more sync runs only if the session became locally complete during the upload.
        if (performAction { locallyComplete }) {
            syncSlices(waitForAuth = true)
        }
    }

    // Runs the block with the given access installed for the current thread; any
    // failure other than StateCallback resets and cleans up the engine.
    fun <T> runWithContext(access: CapturedAccess, op: () -> T): T {
        contextHolder.set(access)
        activeRequest = null
        return try {
            applyPendingSnapshot()
            op()
        } catch (e: StateCallback) {
            throw e
        } catch (e: Exception) {
            reset()
            cleanup()
            throw e
        } finally {
            activeRequest = null
            contextHolder.remove()
        }
    }
}
