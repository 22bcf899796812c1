package learning

// The reply to an answer sent for a practice item (androidx.lifecycle.e0_2 variant 16): only its result is read.
class AnswerResponse(@JvmField val result: Any?)
