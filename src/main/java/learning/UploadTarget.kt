package learning

// Where an uploaded file goes (androidx.lifecycle.e0_2 variant 17): the API path of the upload.
class UploadTarget(@JvmField val path: String)
