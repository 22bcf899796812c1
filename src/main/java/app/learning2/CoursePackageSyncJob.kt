/*
 * Brings one account's cached copy of a course package up to date. It gets an inspection from
 * LocalReadSyncJob. If that carries an archive, the repository's installArchive does the work.
 * Otherwise each manifest asset is checked on disk, the missing ones are downloaded four at a
 * time, and the manifest is saved. A local ensureCurrent check runs between every stage; it
 * compares the package generation read at the start with the current one and consults the lock
 * handle. Progress goes to progressReporter as clamped byte counts and file counts.
 */
package app.learning2

import app.practice.ReportLoadFunction as PackageLock
import app.practice.DownloadProgressCallback as ProgressReporter
import app.course.buildSourceKey
import app.sync.SyncUtils
import app.sync.SupersededException
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

internal class CoursePackageSyncJob(
    private val repository: CourseCache,
    private val accountId: String,
    private val courseSpec: CourseEntry,
    private val token: String,
    private val progressReporter: ProgressReporter,
    private val lockHandle: PackageLock,
) {
    suspend operator fun invoke(): SyncOutcome<CachedCourseManifest> {
        val context = coroutineContext
        // Read once and never refreshed, so any later change to getProgress for this course means
        // another run has taken over the package.
        val generation = repository.getProgress(accountId, courseSpec.id)

        // Throws when the job was cancelled, the lock was lost or the package generation changed.
        fun ensureCurrent() {
            context.ensureActive()
            // The lock handle's result is cast to Boolean. Either a false result or a generation
            // that no longer matches ends the run with SupersededException.
            if (!(lockHandle() as Boolean) || generation != repository.getProgress(accountId, courseSpec.id)) {
                throw SupersededException()
            }
        }

        // 0. 重新验证锁仍然有效
        ensureCurrent()
        // The inspection is requested with forceRemote set to true.
        val resp = LocalReadSyncJob(repository, accountId, courseSpec, true, token)()
        ensureCurrent()

        // 1. Archive 主路径
        if (resp.archive != null) {
            // ensureCurrent is passed in as a callback so the installer can abort between its own
            // steps.
            return repository.installArchive(
                accountId,
                token,
                courseSpec,
                resp,
                { ensureCurrent() },
                progressReporter,
            )
        }

        // 2. 增量同步路径
        val manifest = resp.manifest
        val cacheKey = repository.makeKey(accountId, courseSpec.id, buildSourceKey(manifest))
        // The key is dropped from activeKeys before any asset file under this manifest's source
        // key is rewritten.
        repository.activeKeys.remove(cacheKey)

        val entries = repository.buildEntries(manifest)
        // Clamped so the progress denominator is never zero; a reported total of 0 becomes 1.
        val totalBytes = resp.totalBytes.coerceAtLeast(1L)
        var verifiedFiles = 0
        // The count starts with the UTF-8 size of the raw manifest text, so the manifest itself
        // counts as verified bytes.
        var verifiedBytes = resp.raw.toString().toByteArray(Charsets.UTF_8).size.toLong()
        val workItems = mutableListOf<Pair<CourseAsset, File>>()

        entries.forEach { entry ->
            val target = repository.entryFile(
                accountId,
                courseSpec.id,
                buildSourceKey(manifest),
                entry.url,
                sha256 = null,
            )
            if (SyncUtils.verifyCachedFile(target, entry.byteSize, entry.sha256)) {
                // The declared size is used when present; otherwise the size of the file on disk.
                verifiedBytes += entry.byteSize ?: target.length()
                verifiedFiles++
            } else {
                workItems.add(entry to target)
            }
        }

        // Space still missing for the unverified assets, plus 25 MiB of headroom.
        val reserveBytes = (totalBytes - verifiedBytes).coerceAtLeast(0L) + 26_214_400L
        // For example, a total of 100 MiB with 40 MiB already verified needs 60 MiB plus the 25
        // MiB headroom, so 85 MiB in all. If verified bytes exceed the total, only the 25 MiB
        // headroom is required.
        if (!repository.hasFreeSpace(reserveBytes)) {
            throw StorageUnavailableException(null, 1)
        }

        // verifiedBytes can exceed totalBytes because it includes the manifest text, so the
        // reported value is capped at the total.
        progressReporter(
            verifiedBytes.coerceAtMost(totalBytes),
            totalBytes,
            verifiedFiles,
            entries.size,
        )

        // Each batch of up to four assets finishes completely before the next batch starts.
        for (batch in workItems.chunked(4)) {
            ensureCurrent()
            // If the package becomes pending, the run returns early with cacheHit set and with the
            // bytes verified so far. The manifest is not saved on this path.
            if (repository.isPending(accountId, courseSpec.id, buildSourceKey(manifest))) {
                return SyncOutcome(
                    manifest = manifest,
                    downloadedBytes = verifiedBytes,
                    verifiedBytes = totalBytes,
                    assetCount = entries.size,
                    cacheHit = true,
                )
            }
            val fetchAsset: suspend (Pair<CourseAsset, File>) -> Long = { (entry, target) ->
                ensureCurrent()
                repository.downloadAsset(accountId, token, courseSpec, buildSourceKey(manifest), entry, target)
            }
            val fetched = try {
                coroutineScope {
                    // Inside coroutineScope, one failing download cancels the other downloads in
                    // its batch and rethrows the failure.
                    batch.map { item -> async { item.first to fetchAsset(item) } }.awaitAll()
                }
            } catch (e: DownloadInterruptedException) {
                // The currency check runs first, so a run that has been superseded ends with
                // SupersededException rather than returning a partial outcome.
                ensureCurrent()
                return SyncOutcome(
                    manifest = manifest,
                    downloadedBytes = verifiedBytes,
                    verifiedBytes = totalBytes,
                    assetCount = entries.size,
                    cacheHit = true,
                )
            }
            for ((entry, bytes) in fetched) {
                // The declared size takes precedence over the byte count returned by
                // downloadAsset.
                verifiedBytes += entry.byteSize ?: bytes
                verifiedFiles++
            }
            ensureCurrent()
            progressReporter(
                verifiedBytes.coerceAtMost(totalBytes),
                totalBytes,
                verifiedFiles,
                entries.size,
            )
        }

        ensureCurrent()
        // Every asset must pass isCacheValid before the manifest is saved; otherwise error throws
        // IllegalStateException and nothing is activated.
        if (!repository.isCacheValid(accountId, manifest)) {
            error("Course package assets were not all verified before activation")
        }

        repository.database.saveManifest(
            accountId,
            manifest,
            resp.raw,
            resp.expectedOld,
        )
        // Only this path reports cacheHit as false, with downloadedBytes equal to the full total.
        return SyncOutcome(
            manifest = manifest,
            downloadedBytes = totalBytes,
            verifiedBytes = totalBytes,
            assetCount = entries.size,
            cacheHit = false,
        )
    }
}
