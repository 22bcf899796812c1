package n0

import app.learning2.LearningApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app's merged IO blocks that a load hands to withContext; kind picks the body. 7: the current agreement
 * documents, read through the API (CoroutineTask2 cases 12 and 13 pick the one of a kind from them). 3: a text load
 * (androidx.lifecycle.g0_2 body 5).
 */
class t_2(private val captured: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> (captured as app.practice.TextLoadCall).invoke()
        7 -> (captured as LearningApi).fetchAgreements()
        else -> throw IllegalStateException("n0.t_2 kind $kind")
    }
}
