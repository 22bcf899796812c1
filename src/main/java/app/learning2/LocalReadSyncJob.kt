/*
 * Builds a CourseDownloadInspection for one course. It reads the account's active course, derives
 * a local manifest source under a mutex, and optionally downloads the archive. It then queries
 * remote state, passing the local source only if its manifest passes ProtocolUtil.verifyCourseKey.
 * The result is assembled under a mutex by SnapshotBuilder. The two slow stages are timed with the
 * monotonic elapsedRealtime clock and logged.
 */
package app.learning2

import android.os.SystemClock
import android.util.Log
import app.learning3.ProtocolUtil

internal class LocalReadSyncJob(
    private val repository: CourseCache,
    private val accountId: String,
    private val courseSpec: CourseEntry,
    private val forceRemote: Boolean,
    private val token: String,
) {
    suspend operator fun invoke(): CourseDownloadInspection {
        val api = repository.api
        val localSnapshot =
            repository.database.getActiveCourse(accountId, courseSpec.authorizationId)
        val localSourceStartedAt = SystemClock.elapsedRealtime()
        // The result may be null, in which case localManifest is also null.
        val localSource = CoroutineHelpers.withMutex(
            FetchResultAction(localSnapshot, repository, accountId, courseSpec, forceRemote, null) as suspend () -> ServerManifestPayload?
        )
        Log.i(
            "ExampleLocalRead",
            "stage=sync-owned-source elapsed_ms=" +
                "${SystemClock.elapsedRealtime() - localSourceStartedAt}",
        )
        val localManifest = localSource?.manifest
        val remoteArchive =
            if (forceRemote && courseSpec.archive != null) {
                // The archive is fetched only when remote is forced and the course spec has an
                // archive; in every other case remoteArchive is null.
                api.downloadArchive(token, courseSpec).also { it?.toArchive() }
            } else {
                null
            }
        val reusableSource =
            localSource?.let { source ->
                runCatching {
                    ProtocolUtil.verifyCourseKey(source.manifest, courseSpec)
                    source
                }.getOrNull()
            }
        val remoteResponseStartedAt = SystemClock.elapsedRealtime()
        val resp =
            api.fetchWithCapabilities(
                token = token,
                courseSpec = courseSpec,
                localSource = reusableSource,
            )
        Log.i(
            "ExampleLocalRead",
            "stage=sync-remote-state elapsed_ms=" +
                "${SystemClock.elapsedRealtime() - remoteResponseStartedAt}" +
                " teaching_reused=${resp.teachingReused}",
        )

        // The snapshot receives both localManifest and reusableSource, so a manifest that failed
        // verification still reaches it.
        return CoroutineHelpers.withMutex(
            SnapshotBuilder(resp, accountId, localManifest, repository, remoteArchive, forceRemote, courseSpec, localSnapshot, reusableSource, null)
                as suspend () -> CourseDownloadInspection
        )
    }
}
