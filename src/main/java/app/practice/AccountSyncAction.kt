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
            courses = runCatching {
                val accountId = savedAccountId
                if (accountId == null) emptyList() else loadCourses(accountId)
            }.getOrDefault(emptyList())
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
