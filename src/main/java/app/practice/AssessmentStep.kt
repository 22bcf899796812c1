package app.practice

import app.learning2.AssessmentQuestion
import kotlin.coroutines.Continuation

// An assessment attempt's step run with the session's token (androidx.lifecycle.g0_2 variant 8, inside
// runAccountTask). Kind 1: the attempt's question at its current position, as the server now has it.
class AssessmentStep(
    private val viewModel: AssessmentViewModel,
    private val question: ActiveQuestion,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? = when (kind) {
        else -> viewModel.api.getAssessmentAttemptQuestion(token, question.attempt.id, question.attempt.currentPosition) as AssessmentQuestion
    }
}
