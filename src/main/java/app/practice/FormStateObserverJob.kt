/*
 * Links a lifecycle-bound polling loop and a locked session run to shared UI state.
 * observeTrialStore passes the current TrialStore and the boolean states to a StatusPoller, which
 * repeatOnLifecycle restarts each time the owner reaches STARTED and cancels when it drops below
 * that state. runSession registers a SessionRef built from the calling coroutine's Job, runs the
 * worker while holding the holder's mutex, and then clears the ref and unlocks on both the success
 * path and the failure path.
 */
package app.practice

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.broad.TrialStore
import app.playback.f1_2 as FilterData
import app.playback.i1_2 as SessionHolder
import app.playback.h1_2 as SessionRef
import app.ui.support.ActionBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

internal class FormStateObserverJob {
    suspend fun observeTrialStore(
        holder: LifecycleOwner,
        formState: VocabularyBroadAccess,
        action: Mutex,
        trialStore: MutableState<TrialStore?>,
        draftState: MutableState<Boolean>,
        slotState: MutableState<Boolean>,
        listenerState: MutableState<Boolean>,
        binding: MutableState<Boolean>,
        surfaceState: MutableState<Boolean>
    ) {
        // If no TrialStore exists yet, the method returns at once and polling never starts.
        val scope = trialStore.value ?: return
        holder.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = StatusPoller(
                formState,
                action,
                draftState,
                scope,
                slotState,
                listenerState,
                binding,
                surfaceState
            )
        )
    }

    suspend fun CoroutineScope.runSession(
        first: FilterData,
        second: SessionHolder,
        third: CoroutineWorker,
        action: ActionBlock
    ): Any? {
        // The call needs a Job in its context, because the ref is tied to that Job.
        val job = coroutineContext[Job]!!
        val sessionRef = SessionRef(first, e7.j1_2(job))
        SessionHolder.a(second, sessionRef)
        val gate = second.b
        gate.lock()
        val result = try {
            (third as suspend (Any?) -> Any?).invoke(action)
        } catch (e: Throwable) {
            // Cleanup runs before the rethrow, so a failing worker still frees the gate and the
            // ref.
            clearSessionRef(second, sessionRef)
            gate.unlock()
            throw e
        }
        clearSessionRef(second, sessionRef)
        gate.unlock()
        return result
    }

    private fun clearSessionRef(first: SessionHolder, second: SessionRef) {
        val ref = first.a
        // Clear only while this ref is still the active one.
        while (!ref.compareAndSet(second, null) && ref.get() === second) {
        }
    }
}
