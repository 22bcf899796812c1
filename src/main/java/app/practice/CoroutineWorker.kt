package app.practice

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Several suspend lambdas merged into one class; kind selects the body. Kind 17 is the producer of
 * collectAsState(context) (app.screen.ScreenLambda's image state): it collects the flow into the
 * produced state, switching to context unless that is the empty one.
 */
class CoroutineWorker(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : t6.p_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = when (kind) {
            17 -> {
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val state = scope as s0.i1_2;
                {
                    if (context == EmptyCoroutineContext) {
                        flow.collect { state.value = it }
                    } else {
                        withContext(context) { flow.collect { state.value = it } }
                    }
                }
            }
            0 -> {
                val controller = first as RecordingController;
                {
                    controller.nextAllowedTime = (controller.clock.a() as Number).toLong() + controller.retryDelay
                    controller.startSync()
                }
            }
            4 -> {
                val flow = first as e7.e0_2
                val controller = second as RecordingController
                val onDone = third as t6.l_2<Any?, Any?>;
                {
                    val outcome: Any? = try {
                        (flow.job as Deferred<*>).await()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e6.g_2(e)
                    }
                    // The upload count startEvaluation took is given back before the handler runs, as
                    // DeferredUploadTask gives back its retry count.
                    controller.setUploadCount(controller.getUploadCount() - 1)
                    onDone.g(e6.h_2(outcome))
                }
            }
            // The picked image's file posted as the account's avatar (CoroutineTask3 kind 23, student/avatar).
            2 -> {
                val viewModel = first as AssessmentViewModel
                val file = second as java.io.File;
                {
                    viewModel.runAvatarAction { token ->
                        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
                            app.ui2.CoroutineTask3(file, viewModel.api, token, null, 23) as suspend kotlinx.coroutines.CoroutineScope.() -> app.learning2.StudentAvatar)
                    }
                }
            }
            else -> return null
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

// RecordingController's two CoroutineWorker forms (scheduleSync ~254, startEvaluation ~302). CoroutineWorker.kt is
// built and these bodies need RecordingController (pending), so they wait here for the knot.

    private var third: Any? = null

    // scheduleSync's throttle job: the next unforced sync may start no sooner than retryDelay from now, then the sync
    // starts (startSync keeps its own gates).
    constructor(controller: RecordingController, completion: Continuation<*>?) : this(controller, null, completion, 0)

    // startEvaluation's waiter (kind 4): the recorder's flow, the controller, the handler of the boxed outcome.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
    }
}
