package app.practice

// A learning item's answer waiting for its confirmation, as the session and gate answer endpoints take it
// (LearningApi.submitAnswer's fields): the known/unknown response (answerLearning), the typed or chosen answer
// (answerText, answerChoice) and whether its time ran out (answerChoice).
class PendingLearningAnswer(val response: String?, val answer: String?, val timedOut: Boolean)
