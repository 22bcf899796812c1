/*
 * Builds suspend blocks that a caller runs in its own coroutine to do account sync work through
 * AccountManager. One refreshes a single value, one syncs an owner together with its chosen
 * sections, one writes an owner's period history into the report cache, and one loads a login
 * gate. Results are kept only while they are still current. The history block checks both the
 * cache write and the session snapshot. The gate block compares the manager's current outcome with
 * the request by identity before it publishes a new state or clears loading.
 */
package app.practice

import android.os.SystemClock
import app.learning2.BootstrapPayload
import app.learning2.ProgressReport
import app.practice.EffectiveInteractionTimer as AttemptTimer
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Fetches the newest value only when something is pending, then delivers it.
internal fun refreshTask(
    tally: SyncTally,
    retries: Int,
    failures: Ref.IntRef,
    latest: Ref.ObjectRef<Any?>,
    manager: AccountManager,
    key: String,
    since: Long
): suspend (String) -> Unit = { value ->
    if (tally.changedCount > 0 || retries > 0 || failures.element > 0) {
        // A fetch happens when the tally shows changes, when retries were requested, or when
        // failures were counted. Otherwise latest keeps what it held, and deliver still runs with
        // it.
        latest.element = manager.fetchLatest(key, value, since)
    }
    val isCurrent = { manager.isCurrentGeneration(since, key) }
    coroutineScope { manager.deliver(value, isCurrent, latest) }
}

// Syncs the owner and, at most three at a time, the selected sections; yields the owner's result.
internal fun parallelSectionSync(
    owner: BootstrapPayload,
    manager: AccountManager,
    since: Long,
    key: String,
    sectionIds: Set<String>
): suspend CoroutineScope.() -> Any? = {
    val ownerJob = async { manager.syncOwner(owner, since, key) }
    val semaphore = Semaphore(3)
    val sectionJobs = owner.sections
        .filter { it.id in sectionIds }
        .map { section -> async { semaphore.withPermit { manager.syncSection(section, since, key) } } }
    for (job in sectionJobs) {
        // The owner job holds no permit, so up to four syncs can run together. The block returns
        // only after every section and the owner have finished.
        job.await()
    }
    ownerJob.await()
}

/**
 * Yields null when no period report can be built for date and count, or when the cache write or
 * the session stops being current.
 */
internal fun ownerHistorySync(
    source: ProgressReport,
    date: LocalDate,
    count: Int,
    manager: AccountManager,
    owner: BootstrapPayload,
    repository: List<*>,
    key: String,
    state: LearningReportDisplayScope,
    timestamp: Long
): suspend CoroutineScope.() -> ResolvedExactReport? = sync@{
    // The same revision goes into the cache payload and into the result, so the two always match.
    val revision = source.historyRevision
    val cache = manager.reportCache
    val history = source.buildPeriodReport(date, count) ?: return@sync null
    val synced = manager.syncOwnerHistory(owner, history, repository)
    val route = manager.stampFor(owner, key)
    val write = cache.openWrite(route)
    val payload = JSONObject().put("owner_history_revision", revision)
    // The snapshot is taken before the store, so the later check sees any session change that
    // happens during the store.
    val snapshot = manager.session.snapshot()
    cache.store(write, payload, snapshot)
    // The report is only handed out while the write is still current and the session is active.
    if (cache.isCurrent(write) && snapshot.isCurrent()) {
        // The stamp is read back from the cache for the route after the store, not taken from the
        // write handle.
        ResolvedExactReport(
            synced.report,
            null,
            state,
            cache.snapshot(route).stamp,
            timestamp,
            synced.localProjectionAvailable,
            null,
            revision,
            64
        )
    } else {
        null
    }
}

/**
 * Entries load on the default dispatcher. A null result marks the attempt for retry. Otherwise an
 * ActiveState built from the gate load becomes the manager's outcome.
 */
internal fun gateFetch(
    manager: AccountManager,
    request: LoginReviewPrompt,
    listener: FetchListener
): suspend CoroutineScope.() -> Unit = fetch@{
    val stage = request.payload
    val source = request.target
    var retry = false
    var ready: ActiveState? = null
    try {
        val entries = withContext(Dispatchers.Default) { source.loadEntries(stage) }
        // When another outcome has replaced this request, the finally block also skips clearing,
        // because ready is still null.
        if (!listener() || manager.currentOutcome() !== request) {
            return@fetch
        }
        if (entries == null) {
            retry = true
            return@fetch
        }
        val now = SystemClock.elapsedRealtime()
        val phase = LaunchMode.Gate
        // Negative seconds clamp to zero. For example, 5 becomes 5000 ms and -2 becomes 0.
        val delayMs = stage.elapsedSeconds.coerceAtLeast(0) * 1000L
        val timer = AttemptTimer(3, 0L).start(now)
        val result = manager.loadGate(source, stage, phase)
        ready = ActiveState(phase, source, stage, delayMs, timer, result, null, manager.currentUserId(), 0x40)
        manager.setOutcome(ready)
    } finally {
        // Clear the loading state only if this request (or the state it produced) is still active.
        if (listener() &&
            (manager.currentOutcome() === request || ready != null && manager.currentOutcome() === ready)
        ) {
            manager.setLoading(false)
            manager.notifyStateChanged()
            // A retry follows only a null entries list, and only while this request is still the
            // outcome.
            if (retry && manager.currentOutcome() === request) {
                manager.scheduleRetry()
            }
        }
    }
}
