package app

import app.practice.AccountManager
import kotlin.coroutines.Continuation

// The account's call made with the session's token (AccountManager.runAccountTask's block): kind 15, the one the
// code makes, loads the student's assessments (CoroutineTask body 6 picks the assignment's first unsubmitted one).
class AccountTask(private val manager: AccountManager, completion: Continuation<*>?, private val kind: Int) {
    suspend fun invoke(token: String): Any? = manager.api.getAssessments(token)
}
