package learning

// The resource an assessment submission or a lesson's pretest names (androidx.lifecycle.e0_2 variants 23 and 25).
class ResourceRef(@JvmField val id: String)
