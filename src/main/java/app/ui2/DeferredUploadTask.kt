package app.ui2

import app.practice.RecordingController
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * RecordingController.enqueueUpload's waiter: awaits the queued action, gives back the retry count the
 * upload took when countAttempt was set, then hands the boxed outcome (the value, or e6.g_2 for a failure)
 * to onResult.
 */
class DeferredUploadTask(
    private val deferred: e7.q_2,
    private val countAttempt: Boolean,
    private val controller: RecordingController,
    private val onResult: t6.l_2<Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome: Any? = try {
            (deferred.job as Deferred<*>).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e6.g_2(e)
        }
        // The pending-work gate opens before the result is handled, so a handler may start playback.
        if (countAttempt) controller.setRetries(controller.getRetries() - 1)
        onResult.g(e6.h_2(outcome))
    }
}
