package app.practice

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * RecordingController.scheduleSync's throttle job: the next sync may start no sooner than retryDelay from
 * now (the nextAllowedTime scheduleSync checks unless forced), then the sync is started.
 */
class SyncThrottleTask(
    private val controller: RecordingController,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.nextAllowedTime = (controller.clock.a() as Number).toLong() + controller.retryDelay
        controller.startSync()
    }
}
