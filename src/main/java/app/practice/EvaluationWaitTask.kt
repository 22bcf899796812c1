package app.practice

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * RecordingController.startEvaluation's waiter: awaits the recorder's result, gives back the upload count
 * startEvaluation took, then hands the boxed outcome (the value, or e6.g_2 for a failure) to onDone.
 */
class EvaluationWaitTask(
    private val result: e7.e0_2,
    private val controller: RecordingController,
    private val onDone: t6.l_2<Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome: Any? = try {
            (result.job as kotlinx.coroutines.Deferred<*>).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e6.g_2(e)
        }
        controller.setUploadCount(controller.getUploadCount() - 1)
        onDone.g(e6.h_2(outcome))
    }
}
