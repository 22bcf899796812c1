package app.practice

import app.learning2.CourseCache
import app.learning2.CourseDownloadInspection
import app.learning2.DatabaseExecutor

// The sync-state save of a course check: the inspected course and its server payload become the
// account's active publication, unless another install replaced the one the check started from.
internal class SaveSyncStateBlock(
    private val repository: CourseCache,
    private val accountId: String,
    private val inspection: CourseDownloadInspection,
) : suspend () -> Unit {
    override suspend fun invoke() {
        DatabaseExecutor.execute {
            repository.database.saveManifest(accountId, inspection.manifest, inspection.raw, inspection.expectedOld)
        }
    }
}
