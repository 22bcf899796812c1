/*
 * Decides whether a course's locally cached sync state can be kept, and writes it when it can. It
 * returns false when enabledCheck fails or no cached manifest hash or previous manifest exists.
 * Otherwise LocalReadSyncJob supplies both manifests and SyncUtils.computeUpdateStatus compares
 * them. The task then moves only the snapshot clock, checks an unchanged source, or saves full
 * state under the shared CoroutineHelpers lock.
 */
package app.learning2

import android.os.SystemClock
import android.util.Log
import app.practice.SaveSyncStateBlock
import app.sync.SyncUtils
import kotlinx.coroutines.CoroutineScope

internal class SyncStateTask(
    private val enabledCheck: () -> Boolean,
    private val repository: CourseCache,
    private val accountId: String,
    private val source: CourseSummary,
    private val token: String,
    private val forceCheck: Boolean,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val database = repository.database

        // enabledCheck is polled again after each slow step, so turning it off mid-run returns
        // false before any write.
        if (!enabledCheck()) {
            return false
        }

        val cachedHash = database.findManifestHash(
            accountId,
            source.authorizationId,
            null,
        )
        if (cachedHash == null) {
            return false
        }

        val task = LocalReadSyncJob(repository, accountId, source, false, token)()
        val manifest = task.manifest
        val expectedOld = task.expectedOld
        val cachedManifest = task.previousManifest
        // Without a previous manifest there is nothing to compare against, so the state is not
        // kept.
        if (cachedManifest == null) {
            return false
        }

        if (!enabledCheck()) {
            return false
        }

        val updateAvailable = SyncUtils.computeUpdateStatus(
            cachedManifest.manifestHash,
            cachedManifest.contentRevision,
            cachedManifest.publishedVersion,
            manifest.manifestHash,
            manifest.contentRevision,
            manifest.publishedVersion,
            cachedManifest.packagePublicationId,
            manifest.packagePublicationId,
            cachedManifest.contentSha256,
            manifest.contentSha256,
        )
        val needsForce = forceCheck && !repository.isCacheValid(accountId, manifest)
        // Example: UpdateAvailable gives false; any other status gives true unless forceCheck is
        // set and the cache is invalid.
        val shouldSave = updateAvailable != UpdateStatus.UpdateAvailable && !needsForce
        if (!shouldSave || !enabledCheck()) {
            if (!enabledCheck()) {
                return false
            }
            return shouldSave
        }

        if (task.snapshotClockOnly) {
            // Only the snapshot clock moves; the stored state itself is kept.
            val authorizationId = source.authorizationId
            // Both values must be present in this branch; a null throws IllegalStateException.
            val actualOld = checkNotNull(expectedOld)
            val generatedAt = checkNotNull(manifest.deviceLearningMemory)
            database.saveSnapshotClock(
                accountId,
                authorizationId,
                actualOld,
                generatedAt.generatedAtMillis,
            )
            return shouldSave
        }

        if (task.sourceUnchanged && cachedManifest == manifest) {
            // Throws IllegalArgumentException if the stored active course no longer equals
            // expectedOld.
            require(database.getActiveCourse(accountId, source.authorizationId) == expectedOld)
            return shouldSave
        }

        val started = SystemClock.elapsedRealtime()
        // Holding the single permit keeps this save from overlapping any other withMutex block.
        CoroutineHelpers.withMutex(SaveSyncStateBlock(repository, accountId, task))
        val savedElapsed = SystemClock.elapsedRealtime() - started
        Log.i("OrbitLocalRead", "stage=sync-state-save elapsed_ms=$savedElapsed")

        return shouldSave
    }
}
