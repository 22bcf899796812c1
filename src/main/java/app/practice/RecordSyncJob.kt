package app.practice

import android.content.Context
import androidx.compose.runtime.MutableState
import app.learning2.LocalTestResult
import app.practice.OffsetTracker as Choice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

object RecordSyncJob {
    /**
     * A request counts as current only while it is still the active choice, for the same student
     * and epoch, and the request state is still Started.
     */
    @JvmStatic
    fun isCurrentRequest(owner: AssessmentViewModel, choice: Choice): Boolean =
        owner.activeChoice == choice &&
            owner.currentUserId() == choice.axis as String &&
            owner.epoch == choice.offset &&
            owner.currentState() is ReadyState2

    suspend fun loadLocalResults(
        enabled: Boolean,
        loaded: MutableState<Boolean>,
        failed: MutableState<Boolean>,
        context: Context,
        key: String,
        results: MutableState<List<LocalTestResult>>
    ) {
        // Does nothing when disabled or after a successful load. A failed load leaves loaded
        // false, so a later call tries again.
        if (!enabled) return
        if (loaded.value) return
        // Clear the old failure flag before retrying, so it reflects only this attempt.
        failed.value = false
        try {
            // The owner's results of the local test history (app.tasks.MultiTaskLambda kind 10).
            val fetched = withContext(Dispatchers.IO, app.tasks.MultiTaskLambda(context, key, null, 10) as suspend kotlinx.coroutines.CoroutineScope.() -> List<LocalTestResult>)
            // Append the new entries, keeping only the first one for each id.
            results.value = (results.value + fetched).distinctBy { it.id }
            // Set only after the merge, so a load that throws never marks the results as loaded.
            loaded.value = true
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            failed.value = true
        }
    }

    suspend fun fetchResult(
        owner: AssessmentViewModel,
        choice: Choice,
        requestId: String,
        showResult: Boolean,
        label: String
    ) {
        try {
            // runCatching also catches cancellation, so onFailure rethrows it before any message
            // is shown.
            runCatching {
                owner.runAccountTask(choice.axis as String, choice.offset) {
                    owner.api.getAssessmentAttemptResult(it, requestId)
                }.value
            }.onSuccess { assessment ->
                owner.busyGate().runIfCurrent(
                    choice,
                    ResultTask(assessment, showResult, owner, choice, label, requestId)::invoke
                )
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // The error is shown only if the user is still waiting on this same request.
                if (isCurrentRequest(owner, choice)) {
                    owner.showMessage("暂未能读取本次结果，请稍后重试。")
                }
            }
        } finally {
            // Clear the active slot only if it still holds this choice, since a newer request may
            // have replaced it. The pending entry is released on every path, including
            // cancellation.
            if (owner.activeChoice == choice) {
                owner.activeChoice = null
            }
            owner.busyGate().release(choice)
        }
    }

    suspend fun loadProjection(
        selectedIds: Set<String>?,
        owner: AssessmentViewModel,
        key: String,
        refresh: Boolean,
        items: List<Any?>,
        extras: List<Any?>
    ): Any? {
        val cache = owner.courseCache
        // Without a selection everything is read from disk.
        val loaded = if (selectedIds == null) {
            withContext(Dispatchers.IO) { cache.loadAll(refresh, key) }
        } else {
            cache.getCourses(key, selectedIds)
        }
        return owner.runTimedSuspend("manifest-learning-projection") {
            owner.applyProjection(loaded, key, items, extras)
        }
    }
}

// Every installed manifest of the account (loadProjection without a selection), read as getCourses reads a selection.
internal suspend fun app.learning2.CourseCache.loadAll(@Suppress("UNUSED_PARAMETER") refresh: Boolean, userId: String): List<app.learning2.CachedCourseManifest> =
    app.learning2.DatabaseExecutor.execute { database.listManifests(userId) }

// loadProjection's timed step (nothing calls loadProjection): each loaded manifest's device memory projection for
// the account, rebuilt in one cache session as LearningActionContinuation rebuilds a round's (MemoryProjector.project over
// its words). The items and extras lists show no role in the first commit; they are taken and not read.
internal fun AssessmentViewModel.applyProjection(
    manifests: List<app.learning2.CachedCourseManifest>, userId: String,
    @Suppress("UNUSED_PARAMETER") items: List<Any?>, @Suppress("UNUSED_PARAMETER") extras: List<Any?>,
): Map<String, app.learning2.DeviceMemoryProjection> {
    val session = app.learning2.CourseCacheSession.open(database, userId)
    return session.use {
        manifests.associate { manifest ->
            val wordIds = manifest.chapters.flatMap { (it as app.learning2.CachedChapter).words }
                .mapTo(LinkedHashSet()) { (it as app.learning2.CachedWord).id }
            manifest.authorizationId to projection.MemoryProjector.project(session, userId, manifest, wordIds, database, true)
        }
    }
}
