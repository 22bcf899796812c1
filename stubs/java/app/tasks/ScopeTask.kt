// Stand-in for a foundation node's suspend block run in its own coroutine scope (kind); the stand-in renderer's nodes
// run no gesture loops, so it returns at once.
package app.tasks

import kotlinx.coroutines.CoroutineScope

class ScopeTask(private val target: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
