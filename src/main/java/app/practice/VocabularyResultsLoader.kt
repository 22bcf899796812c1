package app.practice

// The detail load run with the session's token (RetryLoadLambda): kind 1 the exam arrangement of the id, kind 2 the
// assignment of the id. The continuation slot of the Java callers is always null.
class VocabularyResultsLoader(
    private val viewModel: AssessmentViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? =
        when (kind) {
            1 -> viewModel.api.getAssessmentArrangement(token, id)
            2 -> viewModel.api.getAssignment(token, id)
            else -> throw IllegalArgumentException("VocabularyResultsLoader kind $kind")
        }
}
