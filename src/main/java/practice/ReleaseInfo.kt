package practice

// The release an update check gives (androidx.lifecycle.e0_2 variants 13 and 14): its version, blank or missing when
// the server names none.
class ReleaseInfo(@JvmField val version: String?)
