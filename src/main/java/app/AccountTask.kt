package app

import app.practice.AccountManager
import kotlin.coroutines.Continuation

// The account's call made with the session's token (AccountManager.runAccountTask's block): kind 15, the one the
// code makes, loads the student's assessments (CoroutineTask body 6 picks the assignment's first unsubmitted one);
// kind 10 the same list, which androidx.lifecycle.e0_2's result refresh hands to LearningActionContinuation 17 (setAssessments).
class AccountTask(private val manager: AccountManager, completion: Continuation<*>?, private val kind: Int) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? = manager.api.getAssessments(token)
}
