package app.panel

import app.learning2.StudentAssessmentArrangement
import app.practice.AssessmentViewModel
import app.practice.OffsetTracker
import app.practice.PageCache
import app.practice.RecordSyncJob
import app.practice.RecordingController
import app.practice.ScreenSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several suspend lambdas merged into one class; kind selects the body. Kind 7 is a PageCache's
 * consumer: it runs the queued requests one at a time, in order, and releases each when it has run.
 * Kind 2 is RecordingController.startSync's job: the engine's stream sync (the step that needs the
 * speech session request startSync checks), with syncRunning cleared when it ends. Kind 18 is a notice's 开始评测
 * (ViewModelActionRef 6): the arrangement's assessment, from the student's list, opens as the exam list opens it, while
 * its request is current; its request ends as RecordSyncJob.fetchResult ends one.
 */
class SyncCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : t6.p_2<Any?, Any?, Any?> {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = when (kind) {
            2 -> {
                val controller = first as RecordingController;
                {
                    try {
                        controller.host.submitRound()
                    } finally {
                        controller.syncRunning = false
                    }
                }
            }
            7 -> {
                val cache = first as PageCache;
                {
                    for (request in cache.channel.channel) {
                        val spec = request as ScreenSpec
                        try {
                            spec.runner.a()
                        } finally {
                            cache.releaseRequest(spec)
                        }
                    }
                }
            }
            18 -> {
                val owner = first as AssessmentViewModel
                val choice = second as OffsetTracker
                val arrangement = third as StudentAssessmentArrangement;
                {
                    try {
                        val assessment = owner.runAccountTask(choice.axis as String, choice.offset) { owner.api.getAssessments(it) }
                            .value.first { it.id == arrangement.id }
                        owner.busyGate().runIfCurrent(choice) {
                            owner.cancelNotificationResultNavigation()
                            owner.openAssessment(assessment)
                        }
                    } catch (e: Exception) {
                        if (e is kotlinx.coroutines.CancellationException) throw e
                        if (RecordSyncJob.isCurrentRequest(owner, choice)) owner.showError(e)
                    } finally {
                        if (owner.activeChoice == choice) owner.activeChoice = null
                        owner.busyGate().release(choice)
                    }
                }
            }
            else -> return null
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
