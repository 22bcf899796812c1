/*
 * Keeps an on-disk cache of offline course content for each user and authorization, and installs
 * downloaded course archives into it. Paths run from the cache root to the hashed user id, then
 * the hashed authorization id, then an optional hashed source key; entry files are named by
 * content hash or URL hash. Validation checks the manifest's asset list against these paths.
 * Downloads and installs run on the IO dispatcher and call checkNotCancelled between steps, so a
 * stop key in activeKeys or a throwing callback ends them. installArchive downloads, extracts into
 * staging, rechecks the server descriptor, swaps files into place, validates them, and only then
 * saves the manifest, cleaning up on failure.
 */
package app.learning2

import android.app.Application
import android.content.Context
import android.os.StatFs
import errors.ErrorReporter
import app.course.buildCourseFromSnapshot
import app.course.buildSourceKey
import app.course.installationKey
import app.course.toHexString
import n7.HttpClient
import app.practice.AppUtils
import app.practice.DownloadProgressCallback
import app.sync.SyncUtils
import app.course.sha256Hex as hashSha256Unchecked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NotDirectoryException
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal class CourseCache(
    application: Application,
    @JvmField internal val database: OfflineCourseDatabase,
    internal val api: LearningApi
) {
    @JvmField internal val appContext: Context = application
    /**
     * Lazy, so getExternalFilesDir is first called when a path is actually needed rather than at
     * construction.
     */
    @JvmField internal val cacheDir = lazy { File(appContext.getExternalFilesDir(null), "courses") }
    /**
     * A single downloader instance is shared by archive installs and incremental asset downloads.
     */
    @JvmField internal val downloader = CourseDownloader(HttpClient())
    @JvmField internal val prefs = appContext.getSharedPreferences("course_cache_policy", Context.MODE_PRIVATE)

    // Keys of courses whose downloads have to stop
    @JvmField internal val activeKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * Keyed either by the plain user id (user-wide total) or by "userId:sourceKey" (one course),
     * as read by getProgress.
     */
    @JvmField internal val progressMap = ConcurrentHashMap<String, AtomicLong>()
    // Per owner, the set that clearing the owner's course cache (ViewModelActionRef kind 14) resets to empty
    @JvmField internal val store = ConcurrentHashMap<String, Set<*>>()

    /**
     * Volatile so a value written on one thread is visible to readers on others without locking.
     */
    @Volatile
    var state: VerifiedDisplay? = null

    /**
     * A stop request matches either the wildcard key whose version part is "*" or the key for this
     * exact version. A stop on the wildcard key therefore pauses every version of the source.
     */
    fun isPending(userId: String, sourceKey: String, archiveSha: String?): Boolean {
        val anyVersionKey = makeKey(userId, sourceKey, null)
        return activeKeys.contains(anyVersionKey) || activeKeys.contains(makeKey(userId, sourceKey, archiveSha))
    }

    /**
     * The callback runs first and may throw on its own. Afterwards only the wildcard key is
     * checked, so a stop for one specific version does not end these steps.
     */
    fun checkNotCancelled(callback: () -> Unit, userId: String, course: CourseSummary) {
        callback()
        if (isPending(userId, course.id, null)) throw DownloadPausedException()
    }

    /**
     * Example: user "u", source "s" and no version give "<hash of u>:s:*", while version "abc"
     * gives "<hash of u>:s:abc".
     */
    fun makeKey(userId: String, sourceKey: String, version: String?): String {
        return hashSha256Unchecked(userId) + ":" + sourceKey + ":" + (version ?: "*")
    }

    /**
     * Hashes each active publication row with its manifest hash, timestamps and the first 96
     * characters of the payload, in authorization order. It then combines that digest with the
     * database state token and the user's course directory path. It returns null when the user has
     * more than 512 active rows.
     */
    internal fun publicationFingerprint(userId: String): String? {
        val digest = MessageDigest.getInstance("SHA-256")
        var rows = 0
        val completed = database.readableDatabase.rawQuery(
            "SELECT active.authorization_id, active.publication_id, active.activated_at, manifest.manifest_hash, manifest.updated_at, substr(manifest.payload, 1, 96) FROM active_course_publications active JOIN course_manifests manifest ON manifest.account_id = active.account_id AND manifest.authorization_id = active.authorization_id AND manifest.publication_id = active.publication_id WHERE active.account_id = ? ORDER BY active.authorization_id",
            arrayOf(userId)
        ).use { cursor ->
            var withinLimit = true
            // Each row is encoded as a JSON array and followed by a zero byte. This keeps row
            // boundaries distinct, so ["ab"],["c"] and ["a"],["bc"] do not hash the same.
            while (cursor.moveToNext()) {
                // Too many active publications are not fingerprinted
                if (++rows > 512) {
                    withinLimit = false
                    break
                }
                val columns = (0 until cursor.columnCount).map { cursor.getString(it) }
                digest.update(JSONArray(columns).toString().toByteArray(Charsets.UTF_8))
                digest.update(0.toByte())
            }
            withinLimit
        }
        // Example: at the 513th row, rows becomes 513, withinLimit turns false and the function
        // returns null instead of a partial fingerprint.
        if (!completed) return null
        val publicationsHash = Fingerprints.combine(toHexString(digest.digest()), database.stateToken(userId))
        return Fingerprints.combine(publicationsHash, courseDir(userId))
    }

    /**
     * Returns the user-wide and per-course byte counters in that order. A counter that was never
     * created reads as 0.
     */
    internal fun getProgress(userId: String, sourceKey: String): Pair<Long, Long> {
        return Pair(
            progressMap[userId]?.get() ?: 0L,
            progressMap["$userId:$sourceKey"]?.get() ?: 0L
        )
    }

    /**
     * When the manifest has an archive receipt, only the receipt's asset list is used. Otherwise
     * the list is built from word audio, word images, sentence audio and the private cover. Word
     * audio entries have no byte size.
     */
    @JvmName("buildEntries")
    internal fun buildEntries(manifest: CachedCourseManifest): List<CourseAsset> {
        manifest.archiveReceipt?.let { receipt ->
            return (receipt.assets as List<CachedArchiveAsset>).map { CourseAsset(it.byteSize, it.url, it.sha256) }
        }
        val chapterAssets = (manifest.chapters as List<CachedChapter>).asSequence()
            .flatMap { chapter -> chapter.words as List<CachedWord> }
            .flatMap { word ->
                (word.audio as Map<String, PronunciationAudio>).values.map { CourseAsset(null, it.url, it.sha256) } +
                    listOfNotNull(word.imageUrl?.let { CourseAsset(word.imageByteSize, it, word.imageSha256) })
            }
        val resourceAssets = (manifest.sentences as List<CachedSentence>).asSequence().mapNotNull { it.audio }
            .map { CourseAsset(it.byteSize, it.url, it.sha256) }
        val coverAssets = manifest.privateCover?.let { sequenceOf(CourseAsset(it.byteSize, it.url, it.sha256)) }
            ?: emptySequence()
        // distinct only drops entries that are equal in every field. Two entries with the same URL
        // but a different size or hash survive, and the check below reports them.
        val result = (chapterAssets + resourceAssets + coverAssets).distinct().toList()
        // One URL must not stand for two different files
        if (result.groupBy { it.url }.any { (_, entries) -> entries.size > 1 }) {
            ErrorReporter.fail(null)
        }
        return result
    }

    @JvmName("resolveSafeChild")
    internal fun resolveSafeChild(parent: File, name: String): File? {
        if (!AppUtils.matches("^[A-Za-z0-9_-]{1,128}$", name)) return null
        val parentDir = runCatching { parent.canonicalFile }.getOrNull() ?: return null
        val child = runCatching { File(parentDir, name).canonicalFile }.getOrNull() ?: return null
        return child.takeIf { it.parentFile == parentDir }
    }

    fun courseDir(userId: String): File {
        return File(cacheDir.value, hashSha256Unchecked(userId))
    }

    /**
     * Stops at the first asset that fails size or hash verification. A path with a symbolic link
     * anywhere from the file up to the root throws instead of returning false. An empty asset list
     * counts as valid.
     */
    fun isCacheValid(userId: String, manifest: CachedCourseManifest): Boolean {
        for (asset in buildEntries(manifest)) {
            val file = entryFile(userId, manifest.authorizationId, buildSourceKey(manifest), asset.url, asset.sha256)
            if (generateSequence(file.absoluteFile) { it.parentFile }.any { Files.isSymbolicLink(it.toPath()) }) {
                throw IOException("Linked course cache")
            }
            if (!SyncUtils.verifyCachedFile(file, asset.byteSize, asset.sha256)) return false
        }
        return true
    }

    fun entryFile(userId: String, authorizationId: String, sourceKey: String?, url: String, sha256: String?): File {
        // Archive-sourced entries require a lowercase 64-character hex hash and are stored as
        // "<hash>.bin" in the source's stage directory.
        if (sourceKey != null && sourceKey.startsWith("archive-v1:")) {
            // Archive entries are stored under their content hash
            if (sha256 != null && AppUtils.matches("[a-f0-9]{64}", sha256)) {
                val key = stageDir(userId, authorizationId, sourceKey)
                return File(key, "$sha256.bin")
            }
            ErrorReporter.fail(null)
        }
        val safeExt = url.substringBeforeLast('?')
        val dirtyExt = safeExt.substringAfterLast('.', "bin")
        val rawExt = dirtyExt.takeLast(5)
        val stripped = if (AppUtils.matches("[A-Za-z0-9]+", rawExt)) rawExt else "bin"
        val resolvedSourceKey = stageDir(userId, authorizationId, sourceKey)
        val hash = MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8))
        return File(resolvedSourceKey, "${toHexString(hash)}.$stripped")
    }

    fun versionDir(userId: String, authorizationId: String): File {
        return File(courseDir(userId), hashSha256Unchecked(authorizationId))
    }

    fun hasPartialFiles(userId: String, authorizationId: String): Boolean {
        // Looks for any file ending in ".part" anywhere under the authorization's version
        // directory.
        return versionDir(userId, authorizationId).walkTopDown().any { it.isFile && it.name.endsWith(".part") }
    }

    /**
     * Treats link refusals and other I/O or permission errors as an invalid cache rather than
     * passing them on.
     */
    fun isCacheValidSafely(userId: String, manifest: CachedCourseManifest): Boolean {
        return try {
            isCacheValid(userId, manifest)
        } catch (_: IOException) {
            false
        } catch (_: SecurityException) {
            false
        }
    }

    /**
     * Returns true only when free space is strictly greater than requiredBytes; an exact match
     * returns false.
     */
    fun hasFreeSpace(requiredBytes: Long): Boolean {
        val dir = cacheDir.value
        try {
            // The link check runs both before and after createDirectories. This way a link present
            // beforehand, or one that appears during creation, is caught. The final check confirms
            // the path is a real directory without following links.
            if (generateSequence(dir.absoluteFile) { it.parentFile }.any { Files.isSymbolicLink(it.toPath()) }) {
                throw IOException("Linked course cache")
            }
            Files.createDirectories(dir.toPath())
            if (generateSequence(dir.absoluteFile) { it.parentFile }.any { Files.isSymbolicLink(it.toPath()) }) {
                throw IOException("Linked course cache")
            }
            if (!Files.isDirectory(dir.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                throw NotDirectoryException("Course directory unavailable")
            }
        } catch (cause: StorageUnavailableException) {
            throw cause
        } catch (cause: IOException) {
            throw StorageUnavailableException(cause, 2)
        } catch (cause: SecurityException) {
            throw StorageUnavailableException(cause, 2)
        }
        val available = try {
            try {
                // StatFs rejects a path it cannot stat with IllegalArgumentException, which is
                // reported as PATH_UNAVAILABLE.
                StatFs(cacheDir.value.absolutePath).availableBytes
            } catch (cause: IllegalArgumentException) {
                throw StorageUnavailableException(cause, DownloadFailureReason.PATH_UNAVAILABLE)
            }
        } catch (cause: StorageUnavailableException) {
            throw cause
        } catch (cause: IOException) {
            throw StorageUnavailableException(cause, 2)
        } catch (cause: SecurityException) {
            throw StorageUnavailableException(cause, 2)
        }
        return available > requiredBytes
    }

    suspend fun runTask(
        userId: String,
        sourceKey: String,
        course: CourseSummary,
        allowEmbeddedAuthorizationRecovery: Boolean
    ) = withContext(Dispatchers.IO) {
        // True when some stored manifest for the course's authorization passes validation. Without
        // recovery the manifest must also carry the requested source key; with recovery any source
        // key is accepted.
        getCourses(userId, setOf(course.authorizationId)).any {
            (allowEmbeddedAuthorizationRecovery || buildSourceKey(it) == sourceKey) && isCacheValidSafely(userId, it)
        }
    }

    fun getCourseUrl(userId: String, authorizationId: String, sourceKey: String?, url: String?, sha256: String?): String? {
        // A null or blank URL yields null before any path is built.
        if (url == null || url.isBlank()) return null
        val file = entryFile(userId, authorizationId, sourceKey, url, sha256)
        // The remote address is returned only when `sourceKey` is null or blank; a verified local
        // file always wins.
        val allowRemote = sourceKey == null || sourceKey.isBlank()
        // Local verification checks only the hash, not the size. The file URI is returned whenever
        // it passes, even if a remote address would also be allowed.
        if (SyncUtils.verifyCachedFile(file, null, sha256)) return file.toURI().toString()
        return if (allowRemote) url else null
    }

    suspend fun getCourses(userId: String, authorizationId: Set<String>): List<CachedCourseManifest> {
        // Loads every manifest for the user and keeps those whose authorization id is in the set,
        // so an empty set yields an empty list.
        val manifests = DatabaseExecutor.execute { database.listManifests(userId) }
        return manifests.filter { it.authorizationId in authorizationId }
    }

    fun stageDir(userId: String, authorizationId: String, sourceKey: String?): File {
        // Example: a null or blank source key uses the version directory itself, while
        // "archive-v1:x" uses a subdirectory named by the hash of that key.
        if (sourceKey.isNullOrBlank()) return versionDir(userId, authorizationId)
        return File(versionDir(userId, authorizationId), hashSha256Unchecked(sourceKey))
    }

    suspend fun deleteTrophies(userId: String, trophyIds: Set<String>) = withContext(Dispatchers.IO) {
        for (authorizationId in trophyIds) {
            // Removes the whole version directory for each id, including every source-key
            // subdirectory under it.
            SyncUtils.deleteOwnedDirectory(versionDir(userId, authorizationId))
        }
    }

    suspend fun downloadCourse(
        userId: String,
        token: String,
        course: CourseSummary,
        callback: () -> Unit,
        allowManifestOnlyRecovery: Boolean
    ) = withContext(Dispatchers.IO) {
        // The cancellation check runs both before and after the network call, so a stop that
        // arrives while the request is in flight still prevents the descriptor from being
        // returned.
        checkNotCancelled(callback, userId, course)
        val descriptor = api.downloadArchive(token, course)
        checkNotCancelled(callback, userId, course)
        // A descriptor without a URL is returned only when manifest-only recovery is allowed;
        // otherwise the result is null.
        descriptor?.takeIf { allowManifestOnlyRecovery || it.url != null }
    }

    @Throws(
        DownloadExpiredException::class,
        CourseContentValidationException::class,
        StorageUnavailableException::class
    )
    /**
     * Returns a paused outcome with the old manifest when stopped, and a completed outcome with
     * the new manifest on success. On any other failure it cleans up and rethrows.
     */
    internal suspend fun installArchive(
        userId: String,
        token: String,
        course: CourseSummary,
        inspection: CourseDownloadInspection,
        callback: () -> Unit,
        reporter: DownloadProgressCallback
    ): SyncOutcome<CachedCourseManifest> {
        val descriptor = checkNotNull(inspection.archive)
        val archive = descriptor.toArchive()
        val version = versionDir(userId, course.authorizationId)
        val downloads = File(version, "archive-downloads")
        val downloadPath = File(
            downloads,
            "${descriptor.artifactId}-${archive.sha256}.zip"
        )
        // A random name keeps each install attempt's extraction apart from leftovers of earlier
        // attempts.
        val staging = File(version, "archive-stage-${UUID.randomUUID()}")
        var downloadedBytes = 0L
        // Archive, expanded content and 25 MiB of headroom
        val requiredSpace = archive.byteSize + archive.expandedBytes + 26_214_400L
        val snapshot = inspection.raw.toString().toByteArray(Charsets.UTF_8)
        if (!hasFreeSpace(snapshot.size.toLong() * 2 + requiredSpace)) {
            throw StorageUnavailableException(null, 1)
        }
        var committed = false
        var installedDir: File? = null
        var installedManifest: CachedCourseManifest? = null

        // Before the manifest is saved the download is kept for resuming; a new version
        // directory that did not become the installed one is removed
        fun discardFailedInstall() {
            // The new target directory is kept if the stored manifest already has the same
            // installation key as the one built here. This can only happen if that manifest was
            // saved before the failure.
            SyncUtils.deleteOwnedDirectory(staging)
            val targetDir = installedDir
            if (!committed && targetDir != null) {
                val record = database.loadManifest(userId, course.authorizationId)
                if (record?.let { installationKey(it) } != installedManifest?.let { installationKey(it) }) {
                    SyncUtils.deleteOwnedDirectory(targetDir)
                }
            }
            if (committed) {
                SyncUtils.assertNoSymlinkPath(downloadPath)
                Files.deleteIfExists(downloadPath.toPath())
            }
        }

        val outcome: SyncOutcome<CachedCourseManifest>
        try {
            var downloadAuthorization = descriptor.cloudTransfer
            var refreshed = false
            // The loop ends with break on a successful download. An expiry goes through the catch
            // below and loops once more with the refreshed authorization.
            while (true) {
                try {
                    val url = requireNotNull(descriptor.url)
                    downloadedBytes = downloader.downloadSynchronized(
                        url,
                        token,
                        downloadPath,
                        archive.sha256,
                        archive.byteSize,
                        { checkNotCancelled(callback, userId, course) },
                        t6.l_2<Long, Unit> { bytes: Long ->
                            downloadedBytes = bytes
                            reporter(bytes, archive.byteSize, 0, inspection.assetCount)
                        },
                        1_073_741_824L,
                        downloadAuthorization
                    )
                    break
                } catch (expired: DownloadExpiredException) {
                    // An expired download is refreshed once, if the archive is still the same
                    if (refreshed) throw expired
                    checkNotCancelled(callback, userId, course)
                    val current = api.downloadArchive(token, course)
                    // A null response also fails, because its archive reads as null and cannot
                    // equal the original. This is also why current is non-null once the check
                    // passes.
                    if (current?.toArchive() != archive || current?.artifactId != descriptor.artifactId ||
                        current?.url != descriptor.url
                    ) {
                        throw CourseContentValidationException(null)
                    }
                    downloadAuthorization = current.cloudTransfer
                    refreshed = true
                }
            }
            checkNotCancelled(callback, userId, course)
            val extracted = CourseArchiveExtractor.extractArchive(
                downloadPath,
                archive,
                staging
            ) { checkNotCancelled(callback, userId, course) }
            checkNotCancelled(callback, userId, course)
            // The server descriptor is checked again after extraction, so content is not committed
            // if the archive changed during download or extraction.
            val current = api.downloadArchive(token, course)
            if (current?.toArchive() != archive || current?.artifactId != descriptor.artifactId ||
                current?.url != descriptor.url
            ) {
                throw CourseContentValidationException(null)
            }
            val publication = api.fetchData(token, course.manifestUrl)
            checkNotCancelled(callback, userId, course)
            val snapshotCourse = buildCourseFromSnapshot(
                extracted,
                descriptor,
                course,
                publication
            )
            // Each install receives a fresh installation id, which discardFailedInstall compares
            // against the stored manifest to decide whether the target directory is in use.
            val archiveReceipt = CachedArchiveReceipt.withInstallationId(
                snapshotCourse.archiveReceipt!!,
                UUID.randomUUID().toString()
            )
            val updatedCourse = CachedCourseManifest.copy(snapshotCourse, null, null, null, null, archiveReceipt, null, null, 1966079)
            installedManifest = updatedCourse
            val targetDir = stageDir(userId, course.authorizationId, buildSourceKey(updatedCourse))
            installedDir = targetDir
            val receipt = updatedCourse.archiveReceipt!!
            SyncUtils.swapCacheDirectory(
                extracted,
                receipt,
                staging,
                targetDir
            ) { checkNotCancelled(callback, userId, course) }
            checkNotCancelled(callback, userId, course)
            // Files are validated in their final location before the manifest is saved, so a
            // failed validation leaves the previous manifest in place.
            if (!isCacheValid(userId, updatedCourse)) throw CourseContentValidationException(null)
            database.saveManifest(userId, updatedCourse, publication, inspection.expectedOld)
            // Set only after saveManifest returns; from then on cleanup deletes the downloaded zip
            // instead of keeping it.
            committed = true
            reporter(
                archive.byteSize,
                archive.byteSize,
                updatedCourse.archiveReceipt!!.assets.size,
                updatedCourse.archiveReceipt!!.assets.size
            )
            outcome = SyncOutcome(
                updatedCourse,
                archive.byteSize,
                archive.byteSize,
                updatedCourse.archiveReceipt!!.assets.size,
                false
            )
        } catch (pause: DownloadPausedException) {
            // The callback runs again so that, if it throws, its error replaces the pause. In
            // either case cleanup runs, and its errors are attached to the pause exception.
            val unchanged = try {
                callback()
                // The paused result keeps the previous manifest and reports the bytes received so
                // far, so progress can resume from the kept download.
                SyncOutcome(
                    inspection.manifest,
                    downloadedBytes,
                    archive.byteSize,
                    inspection.assetCount,
                    true
                )
            } catch (error: Throwable) {
                try {
                    discardFailedInstall()
                } catch (cleanupError: Throwable) {
                    pause.addSuppressed(cleanupError)
                }
                throw error
            }
            try {
                discardFailedInstall()
            } catch (cleanupError: Throwable) {
                pause.addSuppressed(cleanupError)
            }
            return unchanged
        } catch (error: Throwable) {
            try {
                discardFailedInstall()
            } catch (cleanupError: Throwable) {
                error.addSuppressed(cleanupError)
            }
            throw error
        }
        // This runs after the manifest has been saved, so a failure here reports storage code 2
        // even though the install itself is recorded.
        try {
            SyncUtils.deleteOwnedDirectory(staging)
            SyncUtils.assertNoSymlinkPath(downloadPath)
            Files.deleteIfExists(downloadPath.toPath())
        } catch (cause: Throwable) {
            throw StorageUnavailableException(cause, 2)
        }
        return outcome
    }

    // One asset of an incremental package sync, fetched into its cache file; a stop request
    // for the course's version interrupts the download.
    internal suspend fun downloadAsset(
        userId: String,
        token: String?,
        course: CourseSummary,
        sourceKey: String,
        asset: CourseAsset,
        target: File
    ): Long = withContext(Dispatchers.IO) {
        // The stop check matches the wildcard key or the key whose version part is this sourceKey,
        // and throws DownloadInterruptedException rather than the pause exception.
        CourseDownloader.`download$default`(downloader, asset.url, token, target, asset.sha256, asset.byteSize, {
            if (isPending(userId, course.id, sourceKey)) throw DownloadInterruptedException()
        }, 0)
    }
}
