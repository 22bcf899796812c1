package app.practice

import androidx.lifecycle.viewModelScope
import app.common.findAccountConflict
import app.learning2.CourseDownloadState
import app.learning2.EntryStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the account, then runs one sync pass. Every step after a suspension re-checks that no
 * newer load or sync has superseded this run, and returns quietly if one has.
 */
internal suspend fun AssessmentViewModel.accountSync(scope: CoroutineScope) {
    val store = accountStore
    val generation = loadGeneration

    val loaded = try {
        val fetcher = FetcherFactory.instance.fetch()
        val result = startTask(storageScope) { fetcher.readAccount(this@accountSync) }.await()
        fetcher.release()
        result
    } catch (e: Exception) {
        // Cancellation must propagate, not be reported as a failed read.
        if (e is CancellationException) throw e
        // Only the newest load may change state or show a message.
        if (generation == loadGeneration) {
            accountState = AccountState.Idle
            showMessage("\u672c\u673a\u8d26\u53f7\u72b6\u6001\u6682\u672a\u4fdd\u5b58\u5b8c\u6210\uff0c\u8bf7\u91cd\u8bd5\uff1b\u6682\u4e0d\u6062\u590d\u65e7\u8d26\u53f7\u3002")
        }
        return
    }

    val account = loaded.first
    // Checked before saving, so a stale result never overwrites the store.
    if (generation != loadGeneration) return
    store.save(loaded.second)

    // Tokens mark this run; cleanup only clears them when no newer run has replaced them.
    syncCounter += 1
    val syncToken = generation to syncCounter
    activeSyncToken = syncToken
    beginSync()
    // Negating the counter gives appliedSyncToken its own marker that never equals syncToken for a
    // positive count. For example, (3, 5) becomes (3, -5).
    val appliedToken = generation to -syncToken.second
    // Re-evaluated after each suspension, because loadGeneration and activeSyncToken can change
    // while this run is waiting.
    val isCurrent = { loadGeneration == generation && activeSyncToken == syncToken }

    // Started early to overlap with the reads below. runCatching keeps await from throwing.
    val courseIndexTask = scope.async(Dispatchers.IO) { runCatching { loadCourseIndex() } }

    val blockedReason = try {
        withContext(Dispatchers.IO) { readBlockedReason() }
    } catch (e: Exception) {
        // Without this, the index task would outlive the aborted run.
        courseIndexTask.cancel()
        if (e is CancellationException) throw e
        if (isCurrent()) {
            accountState = AccountState.Idle
            showMessage("\u672c\u673a\u8d26\u53f7\u5b89\u5168\u72b6\u6001\u6682\u4e0d\u53ef\u8bfb\u53d6\uff0c\u8bf7\u91cd\u8bd5\uff1b\u539f\u6709\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002")
        }
        return
    }

    val restoreTask = if (account != null && blockedReason == null) {
        scope.async(Dispatchers.IO) { runCatching { restoreAccount(account) } }
    } else {
        null
    }

    try {
        val security = withContext(Dispatchers.IO) { readSecurityState() }
        if (!isCurrent()) return
        applySecurityState(security)
        val lock = security?.lock

        val profile = withContext(Dispatchers.IO) { resolveProfile(account, blockedReason) }
        if (!isCurrent()) return

        // An active, enforced lock wins over any resolved profile.
        if (lock != null && lock.active && lock.enforced) {
            accountState = AccountState.Locked(lock)
        } else if (profile != null && findAccountConflict(profile.account, null, store.ownerId, true) == null) {
            val session = openSession(profile)
            if (!isCurrent()) return

            resetSessionState()
            appliedSyncToken = appliedToken
            isSyncing = true
            courseStates = session.courseStates
            accountHistory.record(profile.account.id)
            accountState = AccountState.Ready(profile)
            applySession(profile, session)
            viewModelScope.launch { syncSession(profile, session, generation, isCurrent) }
            accountPrefs.remember(profile.account.id)

            val coursesBefore = courses
            val statesBefore = courseStates
            val indexVersion = courseIndexVersion
            val statesVersion = courseStatesVersion
            val loadedCourses = loadCourses(profile.account.id)
            if (!isCurrent()) return
            // loadCourses suspends, so the account may have changed.
            if ((accountState as? AccountState.Ready)?.profile != profile) return

            // Keep only courses whose state has not been replaced while loading.
            val keptBefore = coursesBefore.filter { courseStates[it.id] === statesBefore[it.id] }
            val current = courses
            val keptLoaded = loadedCourses.filter { courseStates[it.id] === statesBefore[it.id] }
            courses = mergeCourses(keptBefore, current, keptLoaded)

            courseStates = courseStates.mapValues { (id, state) ->
                if (state.status == EntryStatus.Stored) {
                    // singleOrNull is also null when two manifests share the id, so such a course
                    // is marked Failed rather than Complete.
                    val manifest = profile.courses.singleOrNull { it.id == id }
                    if (manifest != null && courses.any { matchesManifest(it, manifest) }) {
                        CourseDownloadState.copy(state, EntryStatus.Complete, 0L, 0, null, 0x2c)
                    } else {
                        CourseDownloadState.copy(
                            state,
                            EntryStatus.Failed,
                            0L,
                            0,
                            "\u672c\u673a\u8bfe\u7a0b\u8d44\u6599\u9700\u8981\u4fee\u590d\uff0c\u539f\u5b66\u4e60\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002",
                            0x0c
                        )
                    }
                } else {
                    state
                }
            }

            val summary = summarizeProgress(profile, courses)
            if (!isCurrent()) return
            if ((accountState as? AccountState.Ready)?.profile != profile) return
            // The summary is computed from a snapshot. Skip it if the index or course states
            // changed meanwhile.
            if (courseIndexVersion == indexVersion && courseStatesVersion == statesVersion) {
                applyProgressSummary(profile, summary)
            }
            isSyncing = false
            publishCourses()
            saveProgressSnapshot()
        }

        if (accountState !is AccountState.Ready) {
            // If loading fails, this falls back to an empty list instead of failing the run.
            val loadedCourses = runCatching {
                val accountId = savedAccountId
                if (accountId == null) emptyList() else loadCourses(accountId)
            }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
            if (!isCurrent()) return
            courses = loadedCourses
        }

        if (!isCurrent()) return
        if (account == null && accountState !is AccountState.Locked) {
            accountState = AccountState.Idle
        }
        if (applyCourseIndex(courseIndexTask.await(), isCurrent)) return
        if (accountState is AccountState.Locked) return
        if (!isCurrent()) return
        if (account == null) {
            accountState = AccountState.Idle
            return
        }
        if (blockedReason != null) {
            handleBlockedAccount(blockedReason)
            return
        }
        val restoreResult = restoreTask?.await()
        finishRestore(account, generation, restoreResult)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (isCurrent()) {
            // A Ready or Locked state already applied is kept; other states become Failed.
            if (accountState !is AccountState.Ready && accountState !is AccountState.Locked) {
                accountState = AccountState.Failed("\u672c\u673a\u8bb0\u5f55\u6682\u4e0d\u53ef\u8bfb\u53d6\uff0c\u8bf7\u91cd\u8bd5\uff1b\u539f\u6709\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002")
            }
            showMessage("\u672c\u673a\u8bb0\u5f55\u6682\u4e0d\u53ef\u8bfb\u53d6\uff0c\u8bf7\u91cd\u8bd5\uff1b\u539f\u6709\u8bb0\u5f55\u5df2\u4fdd\u7559\u3002")
            resetCourseStates()
            reportSyncFailure(e)
        }
    } finally {
        if (isCurrent()) {
            isSyncing = false
        }
        courseIndexTask.cancel()
        restoreTask?.cancel()
        // Tokens are cleared only if still this run's, so a newer run's markers survive.
        if (activeSyncToken == syncToken) {
            activeSyncToken = null
        }
        if (appliedSyncToken == appliedToken) {
            appliedSyncToken = null
        }
    }
}

// What the account sync above calls, written from its uses. The device's account is the id the last login
// remembered (accountPrefs) with a session stored for it; its profile is the cached bootstrap of that student; its
// courses are the installed course manifests and its course states the per-course download states.

// The store of the device's account facts, in the account preferences beside last_account_id.
internal class AccountStore(private val prefs: android.content.SharedPreferences) {
    val ownerId: String?
        get() = prefs.getString("account_owner_id", null)

    fun save(ownerId: String?) {
        prefs.edit().putString("account_owner_id", ownerId).apply()
    }

    val blockedReason: String?
        get() = prefs.getString("account_blocked_reason", null)

    fun readLock(): AccountLock? =
        if (prefs.contains("account_lock_active")) {
            AccountLock(prefs.getBoolean("account_lock_active", false), prefs.getBoolean("account_lock_enforced", false))
        } else {
            null
        }

    fun saveCourseIds(ids: List<String>) {
        prefs.edit().putString("account_course_ids", org.json.JSONArray(ids).toString()).apply()
    }
}

internal val AssessmentViewModel.accountStore: AccountStore
    get() = AccountStore(getApplication<android.app.Application>().getSharedPreferences("manfen_account", android.content.Context.MODE_PRIVATE))

// The accounts signed in on this device, most recent last.
internal class AccountHistory(private val prefs: android.content.SharedPreferences) {
    fun record(accountId: String) {
        val ids = org.json.JSONArray(prefs.getString("account_history", "[]"))
        val kept = (0 until ids.length()).map { ids.getString(it) }.filter { it != accountId } + accountId
        prefs.edit().putString("account_history", org.json.JSONArray(kept).toString()).apply()
    }
}

internal val AssessmentViewModel.accountHistory: AccountHistory
    get() = AccountHistory(getApplication<android.app.Application>().getSharedPreferences("manfen_account", android.content.Context.MODE_PRIVATE))

// Reads the device's account: the remembered id when a session is stored for it, and the remembered id as the owner
// the account store records.
internal class AccountFetcher {
    fun readAccount(viewModel: AssessmentViewModel): Pair<String?, String?> {
        val id = viewModel.accountPrefs.saved()
        val account = if (id != null && viewModel.localStore.loadAuthSession() != null) id else null
        return account to id
    }

    fun release() {
    }
}

internal class FetcherFactory {
    fun fetch(): AccountFetcher = AccountFetcher()

    companion object {
        val instance = FetcherFactory()
    }
}

internal val AssessmentViewModel.storageScope: CoroutineScope
    get() = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)

internal fun <T> AssessmentViewModel.startTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): kotlinx.coroutines.Deferred<T> =
    scope.async(block = block)

// A new pass starts without the last one's failure (reportSyncFailure sets it). The Syncing state is the sync pass's own
// (syncSession), as the load's early returns and its finally end none.
internal fun AssessmentViewModel.beginSync() {
    syncError.value = null
}

// The course index: the courses of the cached bootstrap.
internal fun AssessmentViewModel.loadCourseIndex(): List<app.learning2.CourseSummary> =
    (localStore.loadCached()?.courses as List<app.learning2.CourseSummary>?) ?: emptyList()

// A read index replaces the one before it while the pass is current; true when the pass is no longer current.
internal fun AssessmentViewModel.applyCourseIndex(index: Result<List<app.learning2.CourseSummary>>, isCurrent: () -> Boolean): Boolean {
    if (!isCurrent()) return true
    if (index.isSuccess) courseIndexVersion++
    return false
}

internal fun AssessmentViewModel.readBlockedReason(): String? = accountStore.blockedReason

// A blocked account is not restored: the reason is what the account state and the message show.
internal fun AssessmentViewModel.handleBlockedAccount(reason: String) {
    accountState = AccountState.Failed(reason)
    showMessage(reason)
}

internal class AccountLock(val active: Boolean, val enforced: Boolean)

internal class SecurityState(val lock: AccountLock?)

internal fun AssessmentViewModel.readSecurityState(): SecurityState? = accountStore.readLock()?.let { SecurityState(it) }

// A lock no longer active releases a locked account.
internal fun AssessmentViewModel.applySecurityState(security: SecurityState?) {
    val lock = security?.lock
    if ((lock == null || !lock.active) && accountState is AccountState.Locked) {
        accountState = AccountState.Idle
    }
}

// The student's profile: the cached bootstrap, when it is the account's.
internal class AccountProfile(val account: app.learning2.StudentUser, val courses: List<app.learning2.CourseSummary>, val bootstrap: app.learning2.BootstrapPayload)

internal fun AssessmentViewModel.resolveProfile(account: String?, blockedReason: String?): AccountProfile? {
    if (account == null || blockedReason != null) return null
    val bootstrap = localStore.loadCached() ?: return null
    if (bootstrap.user.id != account) return null
    return AccountProfile(bootstrap.user, (bootstrap.courses as List<app.learning2.CourseSummary>?) ?: emptyList(), bootstrap)
}

internal class AccountSyncSession(val tokens: app.learning2.StoredTokens?, val courseStates: Map<String, CourseDownloadState>)

// The profile's session: its stored tokens, and a download state for each of its courses (the one held, else Stored
// when the course is installed).
internal fun AssessmentViewModel.openSession(profile: AccountProfile): AccountSyncSession {
    val held = downloadStates()
    val states = LinkedHashMap<String, CourseDownloadState>()
    for (course in profile.courses) {
        val state = held[course.id] ?: if (getCachedManifest(course) != null) CourseDownloadState(EntryStatus.Stored, 0L, 0L, 0, 0, null, 0x3e) else null
        if (state != null) states[course.id] = state
    }
    return AccountSyncSession(localStore.loadAuthSession(), states)
}

// What the home loaded for an earlier session goes.
internal fun AssessmentViewModel.resetSessionState() {
    clearHomeData()
}

// The profile signs in with its stored tokens and cached bootstrap.
internal suspend fun AssessmentViewModel.applySession(profile: AccountProfile, session: AccountSyncSession) {
    val tokens = session.tokens ?: return
    completeLogin(tokens, sessionNonce, profile.bootstrap)
}

// The signed-in session's sync pass while the pass is current: its queued answers counted again, then the one sync
// pass the settings' manual sync runs (Syncing until SyncRunner's finishSync; SyncRunner clears isSyncing).
internal suspend fun AssessmentViewModel.syncSession(profile: AccountProfile, session: AccountSyncSession, generation: Long, isCurrent: () -> Boolean) {
    if (!isCurrent() || loadGeneration != generation) return
    resumePending(profile.account.id, epoch)
    manualSync()
}

// The installed course manifests.
internal var AssessmentViewModel.courses: List<app.learning2.CachedCourseManifest>
    get() = downloadedCourses()
    set(value) = setManifests(value)

private val app.learning2.CachedCourseManifest.id: String
    get() = courseId

internal suspend fun AssessmentViewModel.loadCourses(accountId: String): List<app.learning2.CachedCourseManifest> =
    withContext(Dispatchers.IO) { database.listManifests(accountId) }

// The kept courses, then the current ones, then the loaded ones, each authorization once.
internal fun mergeCourses(
    before: List<app.learning2.CachedCourseManifest>,
    current: List<app.learning2.CachedCourseManifest>,
    loaded: List<app.learning2.CachedCourseManifest>,
): List<app.learning2.CachedCourseManifest> =
    (before + current + loaded).distinctBy { it.authorizationId }

// An installed course is the manifest's when it is bound to the same authorization.
internal fun matchesManifest(course: app.learning2.CachedCourseManifest, manifest: app.learning2.CourseSummary): Boolean =
    course.authorizationId == manifest.authorizationId

// The profile's courses that are installed.
internal class ProgressSummary(val courseIds: List<String>)

internal suspend fun AssessmentViewModel.summarizeProgress(profile: AccountProfile, courses: List<app.learning2.CachedCourseManifest>): ProgressSummary =
    withContext(Dispatchers.Default) {
        ProgressSummary(profile.courses.filter { manifest -> courses.any { matchesManifest(it, manifest) } }.map { it.id })
    }

internal fun AssessmentViewModel.applyProgressSummary(profile: AccountProfile, summary: ProgressSummary) {
    setCachedCourseIds(summary.courseIds)
}

// The installed courses as published: the course index they make is replaced.
internal fun AssessmentViewModel.publishCourses() {
    courseIndexVersion++
}

internal fun AssessmentViewModel.saveProgressSnapshot() {
    accountStore.saveCourseIds(cachedCourseIds.value)
}

// The restore of the account's local records: its installed courses.
internal fun AssessmentViewModel.restoreAccount(account: String): List<app.learning2.CachedCourseManifest> =
    database.listManifests(account)

// A restore still current for its load leaves the account's installed courses; a failed one shows its message.
internal fun AssessmentViewModel.finishRestore(account: String, generation: Long, result: Result<List<app.learning2.CachedCourseManifest>>?) {
    if (result == null || loadGeneration != generation) return
    result.onSuccess { if (accountState !is AccountState.Ready) courses = it }
        .onFailure { showError(it) }
}

// The course states go back to none after a failed pass.
internal fun AssessmentViewModel.resetCourseStates() {
    setDownloadStates(emptyMap())
}

internal fun AssessmentViewModel.reportSyncFailure(error: Throwable) {
    syncError.value = error.message ?: error.toString()
    errors.ErrorReporter.report(error)
}
