/*
 * Sends word-list and translation queries as account tasks to one endpoint; the two fetches differ
 * only in the mode, 0 or 1, given to RemoteQueryCoroutine, and isEnabled just reports the guard.
 */
package app.practice

import org.json.JSONObject

class RemoteRequester2(
    val timeout: Long,
    name: String,
    private val guard: () -> Boolean,
    private val check: () -> Boolean,
    private val repository: AccountManager,
    private val endpoint: String
) {
    val startTime = timeout

    suspend fun fetchWordList(first: String, second: String, third: String): JSONObject? {
        if (!check()) error("Check failed.")

        val repo = repository
        val result = repo.runAccountTask(endpoint, timeout, true, RemoteQueryCoroutine(repo, first, second, third, 0))
        val json = result.value

        // The check runs again after the task, so a change during the request throws instead of
        // returning its JSON.
        if (!check()) error("Check failed.")
        return json
    }

    suspend fun fetchTranslation(first: String, second: String, third: String): JSONObject? {
        if (!check()) error("Check failed.")

        val repo = repository
        val result = repo.runAccountTask(endpoint, timeout, true, RemoteQueryCoroutine(repo, first, second, third, 1))
        val json = result.value

        if (!check()) error("Check failed.")
        return json
    }

    fun isEnabled(): Boolean {
        return guard()
    }

}
