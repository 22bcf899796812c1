package tasks

import kotlin.coroutines.Continuation

// The account's call that RefreshTask variants 0 (kind 9), 2 (kind 10) and 6 (kind 22) hand runAccountTask: the
// block among its two parts is run with the session's token (kind 9 holds it second, after the owner, as
// RefreshTask's variant 9 does; kinds 10 and 22 first).
class AccountBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(token: String): Any? {
        val block = (if (kind == 9) second else first) as suspend (String) -> Any?
        return block(token)
    }
}
