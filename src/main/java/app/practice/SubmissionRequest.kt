package app.practice

// One exam submit (WordSyncCoroutine's AssessmentSubmitCoroutine): the account session epoch it runs under.
// The model's pendingSubmission holds the request whose result still counts, compared by identity.
class SubmissionRequest(@JvmField val sessionId: Long)
