package practice

// The lesson an answer or a submission belongs to (androidx.lifecycle.e0_2 variants 16 and 24).
class LessonState(@JvmField val lessonId: String)
