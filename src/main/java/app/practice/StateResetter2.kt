/*
 * Runs account.refresh with the listener and then, whether refresh returns or throws, may clear
 * account.inProgress.
 */
package app.practice

import kotlinx.coroutines.CoroutineScope
import app.learning2.StoreEntry

class StateResetter2(
    private val account: AccountManager,
    private val store: StoreEntry,
    private val listener: FetchListener,
    private val version: Long,
    private val tag: String?,
    private val limit: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val inProgressFlow = account.inProgress
        try {
            account.refresh(listener, null)
        } finally {
            // Clears the flag only while this request is still the current one.
            if (listener() && account.currentVersion() == version &&
                (tag == null || account.currentTag() == tag && account.currentLimit() == limit)
            ) {
                // With a null tag, only the listener and version must match; a non-null tag also
                // needs the current tag and limit to match.
                inProgressFlow.value = false
            }
        }
    }
}
