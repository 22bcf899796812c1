package app.practice

// The accounts whose login review was completed (AnswerSubmitCoroutine marks one when a login_review gate completes).
class LoginReviewTracker {
    private val reviewed = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    fun markReviewed(accountId: String) {
        reviewed.add(accountId)
    }
}
