package practice

// The filter an exam list reload applies (androidx.lifecycle.e0_2 variant 19).
class ExamFilter(@JvmField val value: String)
