package app.learning2

// How a course sync ended: the manifest it leaves, the bytes done of the total, the asset count,
// and whether it stopped without activating a new download (paused, stopped or already cached).
data class SyncOutcome<M>(
    val manifest: M,
    val downloadedBytes: Long,
    val verifiedBytes: Long,
    val assetCount: Int,
    val cacheHit: Boolean,
) {
    // The readers' names for the last two: the total bytes of the download, and whether it stopped paused
    // (DownloadCourseTask reads them so; CourseCache's paused outcome sets the flag).
    val totalBytes: Long get() = verifiedBytes
    val paused: Boolean get() = cacheHit
}
