package app.ui2

import app.practice.AssessmentViewModel

// kind 21 is the shared default (ScreenDefaults.defaultSpec), which carries nothing; service is the model whose
// session runs the calls, payload the block's own data.
class Backoff @JvmOverloads constructor(@JvmField val kind: Int, @JvmField val service: Any? = null, @JvmField val payload: Any? = null) {
    // HttpPlatform.fetchResponse: the block gets the service's access token (renewed once on a 401, as
    // refreshSession does) and its own value is returned.
    suspend fun execute(block: suspend (String) -> Any?): Any? =
        (service as AssessmentViewModel).refreshSession(block = block).value

    // The account-bound form (StateContinuation resumes it): the block runs only while that account and epoch are
    // still the signed-in ones (runAccountTask); without them it runs under the current session.
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(accountId: String?, epoch: Long?, cancellable: Boolean?, block: Any?): Any? {
        val viewModel = service as AssessmentViewModel
        val task = block as suspend (String) -> Any?
        return if (accountId != null && epoch != null) {
            viewModel.runAccountTask(accountId, epoch, cancellable ?: false, task).value
        } else {
            viewModel.refreshSession(cancellable = cancellable ?: false, block = task).value
        }
    }
}
