package app.practice

import app.learning2.CachedCourseManifest

// A stored manifest a plan may resume over (GateEntryCollector): its device learning memory is the account's and
// its manifest hash a valid SHA-256.
class ManifestVerifier {
    fun accepts(accountId: String, manifest: CachedCourseManifest): Boolean =
        manifest.deviceLearningMemory?.accountId == accountId && app.sync.SyncUtils.validManifestHash(manifest) != null
}
