package practice

// The section an exam list reload shows (androidx.lifecycle.e0_2 variant 19).
class ExamSection(@JvmField val id: String)
