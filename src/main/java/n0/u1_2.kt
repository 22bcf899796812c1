package n0

import app.learning2.StoredTokens
import app.practice.AssessmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app's merged view-model jobs launched on its scope; kind picks the body. 1: the initial-password change
 * (PasswordChangeHandler kind 1: the view model, the current, new and repeated password, and the account epoch read
 * before the launch). The reply is login-shaped, so it finishes as a student's login does (its tokens stored, then
 * the bootstrap loaded: "保存新密码并开始学习"); only the account the change started under takes the outcome.
 */
class u1_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            val viewModel = a as AssessmentViewModel
            val session = viewModel.sessionNonce
            val reply = runCatching {
                viewModel.api.changePassword(checkNotNull(viewModel.accessToken()), b as String, c as String, d as String)
            }
            if (viewModel.epoch == e) {
                reply.onSuccess {
                    val tokens = StoredTokens(it.accessToken, it.refreshToken)
                    runCatching {
                        viewModel.finishStudentLogin(tokens, session)
                        if (it.mode == "campus_read_only") {
                            viewModel.openCampusReadOnly(it.accountId)
                        } else {
                            viewModel.completeLogin(tokens, session, null)
                        }
                    }.onFailure { failure -> viewModel.showError(failure) }
                }.onFailure { viewModel.showPasswordError(it.message ?: it.toString()) }
            }
            viewModel.setPasswordChangeInProgress(false)
            Unit
        }
        else -> throw IllegalStateException("n0.u1_2 kind $kind")
    }
}
