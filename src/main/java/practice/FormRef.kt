package practice

// The form whose fields a submission sends (androidx.lifecycle.e0_2 variant 21): its id.
class FormRef(@JvmField val id: String)
