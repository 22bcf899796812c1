/*
 * Repeatedly calls pollStatus with the four states and the observer while holding the mutex, so a
 * poll never overlaps other holders of that lock. The loop ends when the scope is cancelled,
 * owner.isCurrent() is no longer true or enabledState becomes true.
 */
package app.practice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.broad.TrialStore

class StatusPoller(
    private val owner: VocabularyBroadAccess,
    private val mutex: Mutex,
    private val enabledState: MutableState<Boolean>,
    private val observer: TrialStore,
    private val readyState: MutableState<Boolean>,
    private val activeState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Polls once a second under the lock while allowed and not yet enabled;
    // a failed poll sets the enabled state if polling is still allowed.
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && (owner.isCurrent() as Boolean) && !enabledState.value) {
            try {
                mutex.withLock {
                    pollStatus(owner, readyState, activeState, visibleState, loadingState, observer)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown first, so the general Exception branch cannot swallow
                // it and keep the loop alive.
                throw e
            } catch (e: Exception) {
                if (owner.isCurrent() as Boolean) {
                    enabledState.value = true
                }
            }
            // delay also throws on cancellation; after a failed poll sets enabledState, this wait
            // still runs once before the loop check ends polling.
            delay(1_000L)
        }
    }
}
