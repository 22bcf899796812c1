/*
 * Runs one login attempt tied to the session captured at construction: it waits for
 * initialization, fetches the agreement list if none was supplied, then calls the login API.
 * Before each change to shared manager state it rechecks sessionNonce against startedSession, so
 * results from an attempt overtaken by a newer session are dropped. A student response resets
 * login state, remembers the account and signs in, then branches on mode and setupCompleted, while
 * other roles only get a message. Failures either park the credentials and agreements for
 * confirmation or are shown as errors, and loading is cleared last.
 */
package app.practice

import app.learning2.ApiException
import app.learning2.StoredTokens
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs in and applies the result only while the login request is still the current session.
 */
class AccountLoginSync(
    private val agreements: List<*>?,
    private val manager: AccountManager,
    private val startedSession: Long,
    private val username: String,
    private val password: String,
    private val acceptAgreements: Boolean,
    private val rememberLogin: Boolean,
) {
    suspend operator fun invoke() {
        // A local var keeps a fetched list past the runCatching block so the 422 handling below
        // can publish it.
        var loadedAgreements = agreements
        val result = runCatching {
            Initialization.current().await()
            val list = loadedAgreements
                ?: withContext(Dispatchers.IO) { manager.api.fetchAgreements() }.also { loadedAgreements = it }
            // Checked after the possibly slow fetch; the thrown CancellationException becomes a
            // failed result, and the error branch ignores it because the session no longer
            // matches.
            if (manager.sessionNonce != startedSession) {
                throw CancellationException()
            }
            manager.api.login(
                username.trim(),
                password,
                manager.clientInfo.deviceId(),
                list,
                acceptAgreements,
                rememberLogin,
            )
        }
        result.onSuccess { response ->
            if (manager.sessionNonce == startedSession) {
                if (response.role == "student") {
                    manager.resetLoginState()
                    manager.accountPrefs.remember(response.accountId)
                    manager.setAuthState(SignedIn)
                    // Failures of finishStudentLogin are captured here so they are shown only
                    // while this session is still current, instead of escaping invoke.
                    val outcome = runCatching {
                        manager.finishStudentLogin(
                            StoredTokens(response.accessToken, response.refreshToken),
                            startedSession,
                        )
                    }
                    if (outcome.isFailure) {
                        if (manager.sessionNonce == startedSession) {
                            manager.showError(checkNotNull(outcome.exceptionOrNull()))
                        }
                    } else if (manager.sessionNonce == startedSession) {
                        // In campus_read_only mode, an incomplete setup only flags and messages,
                        // and a completed one opens the read-only view instead of calling
                        // completeLogin.
                        if (response.mode == "campus_read_only") {
                            if (!response.setupCompleted) {
                                manager.setSetupRequired(true)
                                manager.showMessage("\u8bf7\u5148\u5b8c\u6210\u666e\u901a\u534f\u8bae\u786e\u8ba4\u6216\u521d\u59cb\u5bc6\u7801\u4fee\u6539\uff0c\u518d\u91cd\u65b0\u767b\u5f55\u3002")
                            } else {
                                manager.openCampusReadOnly(response.accountId)
                            }
                        } else if (!response.setupCompleted) {
                            // The initial password is changed first (PasswordChangeHandler kind 1).
                            manager.setSetupRequired(true)
                        } else {
                            manager.completeLogin(
                                StoredTokens(response.accessToken, response.refreshToken),
                                startedSession,
                                null,
                            )
                        }
                    }
                } else {
                    manager.showMessage("\u6ee1\u5206\u5b66\u751f\u7aef\u4ec5\u652f\u6301\u5b66\u751f\u8d26\u53f7\u767b\u5f55\u3002")
                }
            }
        }
        val error = result.exceptionOrNull()
        if (error != null && manager.sessionNonce == startedSession) {
            // Copied to a val because loadedAgreements is reassigned inside a lambda, which blocks
            // the smart cast to non-null needed for pendingAgreements.
            val list = loadedAgreements
            // A 422 with "first_login_confirmed" asks the user to confirm the agreements first.
            if (error is ApiException && error.status == 422 &&
                error.body.optJSONObject("errors")?.has("first_login_confirmed") == true &&
                list != null
            ) {
                // The untrimmed username and the password are kept so the login can be resent
                // after confirmation; with no agreement list, the error falls through to
                // showError.
                manager.pendingLogin = Pair(username, password)
                manager.pendingAgreements.value = list
                manager.showMessage("\u9996\u6b21\u4f7f\u7528\u6216\u534f\u8bae\u66f4\u65b0\u540e\uff0c\u8bf7\u9605\u8bfb\u5e76\u4e3b\u52a8\u786e\u8ba4\u5f53\u524d\u666e\u901a\u534f\u8bae\u3002")
            } else {
                manager.showError(error)
            }
        }
        // Only the current session clears loading, so a superseded attempt cannot hide a newer
        // attempt's progress.
        if (manager.sessionNonce == startedSession) {
            manager.setLoading(false)
        }
    }
}
