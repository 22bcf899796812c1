package learning

// A picked avatar (androidx.lifecycle.e0_2 variant 15): the path the uploader sends.
class AvatarUpload(@JvmField val path: String)
