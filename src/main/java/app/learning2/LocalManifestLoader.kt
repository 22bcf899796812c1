/*
 * Loads a course's manifests from the local database, runs them through a media check in a child
 * coroutine scope and stores the verified list in the repository's state, keyed by course id and
 * publication fingerprint. The fingerprint is read before loading and again after verification,
 * and the result is stored only when both readings match. Elapsed time for each stage is logged.
 */
package app.learning2

import android.os.SystemClock
import android.util.Log
import app.playback.SwitchingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class LocalManifestLoader(
    private val stringVal: Boolean,
    private val repository: CourseCache,
    private val courseId: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(): List<Any?> {
        // The fingerprint is read up front only when stringVal is true; otherwise the cached-state
        // lookup is skipped entirely and the manifests are always reloaded.
        val metadata = if (stringVal) repository.publicationFingerprint(courseId) else null
        // Reuse the cached result while the course fingerprint is unchanged.
        if (metadata != null) {
            val cached = repository.state
                ?.takeIf { it.accountId == courseId && it.metadata == metadata }
            if (cached != null) return cached.manifests
        }

        // When no fingerprint was read above, it is read here so the check after verification
        // still has a baseline.
        val expectedMetadata = metadata ?: repository.publicationFingerprint(courseId)
        val totalStart = SystemClock.elapsedRealtime()
        val manifestStart = SystemClock.elapsedRealtime()
        val manifests = DatabaseExecutor.execute(
            { repository.database.listManifests(courseId) },
        ) as List<Any?>
        Log.i(
            "StudyLocalRead",
            "stage=manifest-payload-verification elapsed_ms=" + (SystemClock.elapsedRealtime() - manifestStart)
        )
        val mediaStart = SystemClock.elapsedRealtime()
        try {
            val mediaCheck = SwitchingCallback(9, repository, courseId)
            val verified = coroutineScope(
                BatchMapTask(manifests, Dispatcher(1, mediaCheck))
                    as suspend CoroutineScope.() -> List<Any?>,
            )
            val nextMetadata = repository.publicationFingerprint(courseId)
            // A null fingerprint on either side, or a change during verification, clears the state
            // instead of keeping stale data.
            repository.state = if (expectedMetadata != null && nextMetadata != null && expectedMetadata == nextMetadata) {
                VerifiedDisplay(courseId, nextMetadata, verified)
            } else {
                null
            }
            return verified
        } finally {
            Log.i(
                "StudyLocalRead",
                "stage=course-media-verification elapsed_ms=" + (SystemClock.elapsedRealtime() - mediaStart)
            )
            Log.i(
                "StudyLocalRead",
                "stage=manifest-media-verification elapsed_ms=" + (SystemClock.elapsedRealtime() - totalStart)
            )
        }
    }
}
