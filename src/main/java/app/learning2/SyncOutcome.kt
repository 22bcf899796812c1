package app.learning2

// How a course sync ended: the manifest it leaves, the bytes done of the total, the asset count,
// and whether it stopped without activating a new download (paused, stopped or already cached).
data class SyncOutcome<M>(
    val manifest: M,
    val downloadedBytes: Long,
    val verifiedBytes: Long,
    val assetCount: Int,
    val cacheHit: Boolean,
)
