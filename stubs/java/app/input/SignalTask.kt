// Stand-in for the suspend block a SignalNode runs in its scope (kind); the stand-in renderer sends no input signals,
// so it returns at once.
package app.input

import kotlinx.coroutines.CoroutineScope

class SignalTask(private val signal: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
