/*
 * Runs one startup warm-up step chosen by mode: mode 1 warms up the API with the stored access
 * token, while mode 0 and every other value make the repository refresh everything.
 */
package app.practice

import app.learning2.StoredTokens
import kotlinx.coroutines.CoroutineScope

class WarmupTask(
    private val repository: AccountManager,
    private val token: StoredTokens,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    // The launch form (ActionRouter return_origin passes a completion, as the suspend lambdas' callers do).
    constructor(repository: AccountManager, token: StoredTokens, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(repository, token, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> repository.refreshAll(null)
            1 -> repository.api.warmUp(token.accessToken)
            else -> repository.refreshAll(null)
        }
    }
}
