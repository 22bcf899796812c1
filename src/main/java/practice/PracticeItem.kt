package practice

import app.learning2.QuestionItem

// A practice item whose answer is sent (androidx.lifecycle.e0_2 variant 16): its question.
class PracticeItem(@JvmField val question: QuestionItem)
