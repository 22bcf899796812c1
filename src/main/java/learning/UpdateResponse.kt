package learning

import practice.ReleaseInfo

// The update check's reply (androidx.lifecycle.e0_2 variant 14): the release it names, or null.
class UpdateResponse(@JvmField val release: ReleaseInfo?)
