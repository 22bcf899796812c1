package app.practice

import app.learning2.ApiException as HttpStatusException
import app.practice.PracticeFileStore as PracticeCacheEntry
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PracticeSyncLoader(private val repository: AssessmentViewModel, private val lessonId: String, private val revision: Long, private val scope: e7.y_2, private val tracker: SpeechObservationStats) {
    private fun isStillValid(version: Long): Boolean = isStillValid(repository, lessonId, revision, version)

    suspend fun load(onRateLimited: (Long) -> Unit): Any? {
        // Snapshot of the generation counter; each later check compares against it, so a lesson,
        // revision or generation change mid-run abandons the work.
        val startVersion = repository.generation.counter.get()
        if (!isStillValid(startVersion)) return SentenceRecoveryOutcome(null, 7)
        val cacheDir = File(repository.context.getFilesDir(), "sentence-practice")
        val cacheReady = withContext(Dispatchers.IO) {
            cacheDir.isDirectory || cacheDir.mkdirs()
        }
        // Rechecked because the suspension on the IO dispatcher lets state change meanwhile, and a
        // stale run must report 7 before any cache failure.
        if (!isStillValid(startVersion)) return SentenceRecoveryOutcome(null, 7)
        if (!cacheReady) return SentenceRecoveryOutcome(null, 6)
        var anyChanged = false
        val pending = repository.loadPendingSentences(lessonId, revision, null)
        var retryAfter: Long? = null
        for (item in pending.items) {
            if (!isStillValid(startVersion)) return SentenceRecoveryOutcome(null, 7)
            val identity = item.identity
            val entry = PracticeCacheEntry(cacheDir, identity)
            try {
                val handled = processCachedEntry(
                    entry,
                    { matchesEntry(revision, startVersion, lessonId, repository, identity) },
                    tracker,
                    { repository.submitPracticeItem(lessonId, revision, startVersion, item, entry) }
                )
                anyChanged = handled || anyChanged
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                if (exception is HttpStatusException && exception.statusCode == 429) {
                    // Use the server's retry delay, or 60 seconds when it is missing or negative
                    val delaySeconds = exception.retryAfter?.takeIf { it >= 0 } ?: 60L
                    retryAfter = delaySeconds
                    onRateLimited(delaySeconds)
                }
            }
            // Only a 429 stops the loop; any other failure skips to the next item.
            if (retryAfter != null) break
        }
        if (anyChanged && isStillValid(startVersion)) repository.refreshProgress()
        if (!isStillValid(startVersion)) return SentenceRecoveryOutcome(retryAfter, 3)
        val remainingCount = repository.countPendingSentences(lessonId, revision, null)
        val hasMorePending = remainingCount > 0
        // With 3 pending items and 1 unscored deletion the baseline is 4, so a remaining count of
        // 4 reports no update and a count of 2 reports one.
        val didUpdate = remainingCount < pending.items.size + pending.unscoredDeletedCount
        return SentenceRecoveryOutcome(hasMorePending, didUpdate, retryAfter)
    }

    companion object {
        @JvmStatic
        fun matchesEntry(revision: Long, version: Long, lessonId: String, repository: AssessmentViewModel, identity: SentencePracticeIdentity): Boolean = isStillValid(repository, lessonId, revision, version) && identity.accountId == lessonId

        @JvmStatic
        fun isStillValid(repository: AssessmentViewModel, lessonId: String, revision: Long, version: Long): Boolean = repository.currentUserId() == lessonId && repository.epoch == revision && repository.generation.matches(version) && repository.activeInterruption() == null && !repository.isClosed()
    }
}

// The account's sentence sources that still hold speech streams not in a final state (as AudioEngine.refreshPending
// and DispatchTask2 13 tell pending from history), and the stored records of the account with such streams whose source
// is no longer among the cached manifests (removed before they were scored).
class PendingSentences(@JvmField val items: List<SentencePracticeRecoverySource>, @JvmField val unscoredDeletedCount: Int)

private val finishedStreamStates = setOf("succeeded", "failed", "expired")

private fun hasPendingStreams(record: org.json.JSONObject?): Boolean {
    val payload = record?.optString("payload")?.takeIf { it.isNotBlank() } ?: return false
    val streams = org.json.JSONObject(payload).optJSONObject("speech_streams") ?: return false
    return streams.keys().asSequence().any { streams.optJSONObject(it)?.optString("state") !in finishedStreamStates }
}

// The sentence sources of the cached course manifests (OfflineCacheTask's default kind) whose store under
// files/sentence-practice holds pending speech streams.
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AssessmentViewModel.loadPendingSentences(accountId: String, epoch: Long, manifests: List<app.learning2.CachedCourseManifest>?): PendingSentences {
    val sources = OfflineCacheTask(manifests ?: emptyList<app.learning2.CachedCourseManifest>(), this, accountId).invoke() as List<SentencePracticeRecoverySource>
    val cacheDir = File(context.getFilesDir(), "sentence-practice")
    val items = sources.filter { hasPendingStreams(PracticeCacheEntry(cacheDir, it.identity).loadLatest()) }
    val known = sources.map { "state-" + it.identity.identityHash + ".json" }.toSet()
    val deleted = cacheDir.listFiles { file -> file.name.startsWith("state-") && file.name.endsWith(".json") && file.name !in known }.orEmpty()
        .count { file ->
            val record = runCatching { org.json.JSONObject(file.readText(Charsets.UTF_8)) }.getOrNull()
            record?.optString("owner") == accountId && hasPendingStreams(record)
        }
    return PendingSentences(items, deleted)
}

fun AssessmentViewModel.countPendingSentences(accountId: String, epoch: Long, manifests: List<app.learning2.CachedCourseManifest>?): Int =
    loadPendingSentences(accountId, epoch, manifests).let { it.items.size + it.unscoredDeletedCount }

// The practice engine of one pending source, built as a sentence-practice attempt starts (AttemptStartCoroutine);
// null when its access is refused.
suspend fun AssessmentViewModel.submitPracticeItem(accountId: String, epoch: Long, version: Long, item: SentencePracticeRecoverySource, entry: PracticeCacheEntry): Any? =
    AttemptStartCoroutine(this, accountId, epoch, item.identity, version, item, entry).invoke()

// One cached source's recovery: with pending streams in its store and the pass still current, its engine is
// started and each pending session is started again (AudioEngine.forEachSession, counted in the pass's observation stats).
suspend fun processCachedEntry(entry: PracticeCacheEntry, isCurrent: () -> Boolean, tracker: SpeechObservationStats, start: suspend () -> Any?): Boolean {
    if (!hasPendingStreams(entry.loadLatest()) || !isCurrent()) return false
    val engine = start() as AudioEngine? ?: return false
    engine.forEachSession(tracker)
    return true
}

// After a pass that scored recordings, the student's learning report (the Home tab's progress) is loaded again.
fun AssessmentViewModel.refreshProgress() = refreshLearningReport()
