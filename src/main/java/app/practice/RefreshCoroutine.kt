/*
 * A scope block that hands the fetcher to one AccountManager refresh call, picked by mode.
 */
package app.practice

import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(
    val repo: AccountManager,
    val key: String,
    val fetcher: FetchListener,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 refreshes all with true passed, 1 refreshes pending items, and any other value,
        // such as 2, refreshes only the word named by key.
        when (mode) {
            0 -> {
                val repository = repo
                repository.refreshAll(fetcher, true)
            }

            1 -> {
                val repository = repo
                repository.refreshPending(fetcher)
            }

            else -> {
                val repository = repo
                repository.refreshWord(key, fetcher, null)
            }
        }
    }
}
