package practice

// The installed app's version, against which an update check's release is compared (androidx.lifecycle.e0_2
// variants 13 and 14); the version the app's bootstrap request reports (RemoteFetchContinuation).
object AppVersions {
    const val CURRENT = "1.0.185"

    @JvmStatic
    val history: AppVersions get() = this

    // Three-part version names compared numerically, as UpdateUtils.isNewerThan does without a version code.
    @JvmStatic
    fun isNewer(version: String?): Boolean {
        val remote = version?.split('.')?.map { it.toLongOrNull() ?: return false } ?: return false
        val installed = CURRENT.split('.').map { it.toLong() }
        if (remote.size != 3) return false
        for (i in 0 until 3) {
            if (remote[i] != installed[i]) return remote[i] > installed[i]
        }
        return false
    }
}
