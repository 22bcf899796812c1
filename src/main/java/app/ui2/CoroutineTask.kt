/*
 * Runs ten separate suspend bodies, each of two arguments, from one SuspendLambda class; the
 * integer id chosen at construction selects the body. invoke casts the receiver, create copies the
 * captured fields into a fresh instance with label 0, and invokeSuspend first branches on id and
 * then on label to find where to resume. The bodies cover press interactions, gesture dispatch,
 * text classification, account loading guarded by epoch, recording readiness and a spring-driven
 * scroll. The two extension functions at the end launch the course sync and perform the refresh
 * that body 4 suspends on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui2

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.newVector
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.practice.AccountManager
import app.AccountTask
import app.practice.AuthenticatedResult as ApiResult
import app.practice.RecordingController
import app.practice.SentencePracticeMoment
import app.practice.EvaluationRefreshTask
import app.practice.ItemLookup
import app.practice.LearningCheckpointReceipt
import app.practice.LocalFirstReportDisplay
import app.practice.StudentStartupView
import app.frames.FrameCallback
import gesture.GestureEvent
import gesture.GestureHandler
import handlers.Failure
import input.GestureChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.learning2.BootstrapPayload
import app.learning2.StoredTokens
import app.learning2.StudentAssessment
import app.learning2.StudentAssignment
import app.lesson.sync.DragHandler
import app.ui.support.ScrollScope as ItemState
import s.k2 as ToggleState

// Several suspend bodies share this class: [id] picks the body, [label] is the resume point.
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current body. Each suspension sets it before calling the suspend
     * function, so the resumed invokeSuspend re-enters after that call. A label that a body does
     * not expect reaches that body's else branch, which returns null.
     */
    @JvmField var label: Int = 0
    /**
     * Never changes after construction. create passes the same id to the copy it builds, so ids 0
     * to 8 each map to their own body. The else branches in create and invokeSuspend serve id 9.
     */
    @JvmField val id: Int
    /**
     * Holds the AccountManager for ids 4, 5 and 6, the Deferred for id 3 and the GestureHandler
     * for id 1. For ids 2, 7 and 9 create stores the receiver here. Ids 0 and 8 also overwrite it
     * to keep a value across a suspension.
     */
    @JvmField var key: Any? = null
    /**
     * Long payload whose meaning depends on id. It is a packed Offset for ids 0, 1 and 8, the
     * epoch for ids 3 to 6, and the session id for id 7. It is passed to classify for id 2 and to
     * logic.g for id 9.
     */
    @JvmField val length: Long
    /**
     * view and tag hold the remaining captured values, cast to a body-specific type when they are
     * read.
     */
    @JvmField val view: Any?
    @JvmField val tag: Any?

    constructor(
        manager: AccountManager,
        tokens: StoredTokens,
        query: String,
        length: Long,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // This constructor builds id 4. tokens goes into view, but body 4 reads only key, tag and
        // length.
        id = 4
        key = manager
        view = tokens
        tag = query
        this.length = length
    }

    /**
     * A wrong receiver type throws ClassCastException before any body runs. Starting with
     * Result.success(Unit) makes the label 0 branch run. The return value is COROUTINE_SUSPENDED
     * or the body's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Id 2 takes a TextClassifier and id 9 takes an ItemState; all other ids take a
        // CoroutineScope.
        return when(this.id) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as TextClassifier, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            8 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as ItemState, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The copy starts at label 0 with the same view, tag and length. Only ids 2, 7 and 9 keep the
     * create argument, by writing it to key. The other ids drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(this.id) {
            0 -> CoroutineTask(view, length, tag, completion, 0)
            1 -> CoroutineTask(1, length, completion, key, view, tag)
            // Id 2 has its own constructor, which takes the text and the handler in that order and
            // assigns them to tag and view.
            2 -> CoroutineTask(length, completion, tag as CharSequence, view as DragHandler).apply {
                this.key = value
            }
            3 -> CoroutineTask(3, length, completion, key, view, tag)
            4 -> CoroutineTask(key as AccountManager, view as StoredTokens, tag as String, length, completion)
            5 -> CoroutineTask(key as AccountManager, view as BootstrapPayload, length, tag as StudentStartupView, completion, 5)
            6 -> CoroutineTask(key as AccountManager, view as String, length, tag as StudentAssignment, completion, 6)
            7 -> CoroutineTask(view as RecordingController, length, tag as SentencePracticeMoment, completion, 7).apply {
                this.key = value
            }
            8 -> CoroutineTask(view, length, tag, completion, 8)
            else -> CoroutineTask(view as ToggleState, length, tag as Ref.FloatRef, completion, 9).apply {
                this.key = value
            }
        } as Continuation<Unit>
    }

    /**
     * On each resume, result carries the outcome of the call that suspended. throwOnFailure
     * rethrows that failure at the matching point of the body.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(this.id) {
            0 -> {
                // Body 0 cancels any press still recorded in the state, then emits a new Press and
                // records it.
                val interactionSource = tag as MutableInteractionSource?
                val pressedInteraction = view as MutableState<PressInteraction.Press?>
                when(this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val oldValue = pressedInteraction.value
                        if(oldValue != null) {
                            val interaction = PressInteraction.Cancel(oldValue)
                            if(interactionSource != null) {
                                // The state is kept in key so that the label 1 branch can clear it
                                // after the Cancel emission resumes.
                                key = pressedInteraction
                                label = 1
                                // If emit finishes without suspending, control falls through to
                                // clear the state directly.
                                if(suspend { interactionSource.emit(interaction) }
                                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // With a null source, no Cancel is emitted, but the stale press is
                            // still cleared.
                            pressedInteraction.value = null
                        }
                    }

                    1 -> {
                        val state = key as MutableState<PressInteraction.Press?>
                        result.throwOnFailure()
                        // Control then falls through to build and emit the new press below.
                        state.value = null
                    }

                    2 -> {
                        val press = key as PressInteraction.Press
                        result.throwOnFailure()
                        // The state takes the press only after its emission has completed, so
                        // collectors receive the Press before the state shows it.
                        pressedInteraction.value = press
                        return Unit
                    }

                    else -> {
                        // Reached for any label other than 0, 1 or 2. The body returns null.
                        androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Rebuilds the Offset from its packed Long form held in length.
                val press = PressInteraction.Press(Offset(length))
                if(interactionSource != null) {
                    // The press is saved in key so that the label 2 branch can store it in the
                    // state after resuming.
                    key = press
                    label = 2
                    if(suspend { interactionSource.emit(press) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                pressedInteraction.value = press
                return Unit
            }

            // Body 1 awaits the handler's onPress, if one is set, and then sends the gesture event
            // to the channel.
            1 -> {
                when(this.label) {
                    0 -> {
                        result.throwOnFailure()
                        // A null onPress skips straight to the send.
                        val onPress = (key as GestureHandler).onPress
                        if(onPress != null) {
                            val offset = Offset(length)
                            label = 1
                            // onPress is a suspend function of one Offset, called in continuation
                            // form with this instance as the continuation.
                            if((onPress as Function2<Any?, Any?, Any?>).invoke(offset, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    // Resuming after onPress falls through to the send.
                    1 -> result.throwOnFailure()

                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    else -> {
                        androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val channel = view as GestureChannel
                val event = tag as GestureEvent
                // The label is set before send so that a suspended send resumes in the label 2
                // branch, which returns Unit.
                label = 2
                if(channel.send(event, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            2 -> {
                when(this.label) {
                    0 -> {
                        result.throwOnFailure()
                        // Body 2 makes one suspending call to classify, using the TextClassifier
                        // receiver that create stored in key.
                        val classifier = key as TextClassifier
                        val handler = view as DragHandler
                        val text = tag as CharSequence
                        label = 1
                        // length is passed through unchanged as the classify argument.
                        if(DragHandler.classify(handler, text, length, classifier, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> {
                        androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                // Body 3 accepts only labels 0 and 1.
                if(label != 0 && label != 1) {
                    androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if(label == 0) {
                    // On a fresh start the check sits outside the try. A failure here therefore
                    // propagates instead of being shown as a load error.
                    result.throwOnFailure()
                }
                val manager = view as AccountManager
                try {
                    val value: Any?
                    if(label == 1) {
                        // On resume the check sits inside the try. A failed await therefore
                        // reaches the catch below, like any other load failure.
                        result.throwOnFailure()
                        value = result.getOrNull()
                    } else {
                        val deferred = key as Deferred<*>
                        this.label = 1
                        // Label 1 is set first, so a suspended await resumes with the receipt in
                        // result.
                        value = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(this)
                        if(value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // A value that is not a receipt throws ClassCastException, which the catch
                    // below handles.
                    val receipt = value as LearningCheckpointReceipt
                    // Results of an outdated request are ignored.
                    if(length == manager.epoch && manager.activeId() == tag) {
                        // The counters from the receipt are applied before any sync is requested.
                        manager.applyCounters(receipt.counters)
                        if(receipt.requestSync) {
                            manager.onCheckpointCompleted()
                        }
                    }
                } catch(oops: Exception) {
                    // Cancellation is rethrown so that the coroutine actually ends.
                    if(oops is CancellationException) throw oops
                    // An error is shown only when it belongs to the request still active, using
                    // the same check as on success.
                    if(length == manager.epoch && manager.activeId() == tag) {
                        manager.showLoadError(oops)
                    }
                }
                return Unit
            }

            // Body 4 makes one suspending refresh for the account id in tag and the epoch in
            // length.
            4 -> {
                when(this.label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // refresh reports its own non-cancellation failures to the given handler
                        // and then returns Unit. A failed refresh therefore still resumes at label
                        // 1 with success.
                        if((key as AccountManager)
                                .refresh(
                                    tag as String,
                                    length,
                                    Failure(12),
                                    this
                                ) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> {
                        androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            5 -> {
                // Body 5 returns a value instead of Unit: the loaded display with the cached data
                // of the startup report copied into it.
                val report = (tag as StudentStartupView).report
                val value: Any?
                when(this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val manager = key as AccountManager
                        val payload = view as BootstrapPayload
                        val date = report.today
                        label = 1
                        // The epoch from length and today's date from the report go to loadReport;
                        // the other arguments are fixed.
                        value = manager.loadReport(payload, null, length, "https://api.school.example/api/v1/", date, true, this)
                        if(value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                        // On resume, the loaded display arrives as the result value.
                        value = result.getOrNull()
                    }

                    else -> {
                        androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The copy sets the report's cached data through the copy helper and keeps the
                // other fields of the loaded display.
                return LocalFirstReportDisplay.`copy$default`(value as LocalFirstReportDisplay, report.cached, 447)
            }

            6 -> {
                // Body 6 accepts only labels 0 and 1, as body 3 does.
                if(label != 0 && label != 1) {
                    androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if(label == 0) {
                    result.throwOnFailure()
                }
                val manager = key as AccountManager
                val studentId = view as String
                // The inner try turns load errors into a message. The outer try clears loading
                // while the request is current and then rethrows anything that escapes, including
                // cancellation.
                try {
                    try {
                        val value: Any?
                        if(label == 1) {
                            result.throwOnFailure()
                            value = result.getOrNull()
                        } else {
                            // The callback object is passed as the block of runAccountTask.
                            val callback = AccountTask(manager, null, 15)
                            label = 1
                            value = suspend { manager.runAccountTask(studentId, length, block = callback::invoke) }.startCoroutineUninterceptedOrReturn(this)
                            if(value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        // If the result value is not a list, ClassCastException is thrown here and
                        // the inner catch shows it as a load error.
                        val loaded = (value as ApiResult<*>).value as List<*>
                        // The assessments are applied only if the same student and epoch are still
                        // active. Otherwise the loaded list is dropped.
                        if(manager.activeId() == studentId && manager.epoch == length) {
                            manager.setAssessments(loaded)
                            // First assessment that has not been submitted yet.
                            var pending: Any? = null
                            // Assessment ids are taken in the order of the assignment and passed
                            // through ItemLookup over the loaded list; null results are skipped.
                            val iterator = (tag as StudentAssignment).assessmentIds.asSequence()
                                .mapNotNull(ItemLookup(2, loaded))
                                .iterator()
                            while(iterator.hasNext()) {
                                val next = iterator.next()
                                val submission = (next as StudentAssessment).attempt
                                // An assessment counts as pending when it has no attempt or its
                                // status is neither of the two listed values. For example, if the
                                // first assessment's attempt is "submitted" and the second has
                                // none, the second one is chosen.
                                if(!listOf("submitted", "auto_submitted").contains(submission?.status)) {
                                    pending = next
                                    break
                                }
                            }
                            val assessment = pending as StudentAssessment?
                            manager.setLoading(false)
                            if(assessment == null) {
                                // No pending assessment remains, so a fixed message is shown
                                // instead of opening one.
                                manager.showMessage("\u5f53\u524d\u4f5c\u4e1a\u5df2\u5b8c\u6210\u6216\u8bd5\u5377\u5df2\u5931\u6548\uff0c\u8bf7\u5237\u65b0\u4f5c\u4e1a\u5217\u8868\u3002")
                            } else {
                                manager.openAssessment(assessment)
                            }
                        }
                    } catch(oops: Exception) {
                        // Cancellation skips the error display and reaches the outer catch, which
                        // clears loading.
                        if(oops is CancellationException) throw oops
                        if(manager.activeId() == studentId && manager.epoch == length) {
                            manager.showLoadError(oops)
                        }
                    }
                } catch(oops: Throwable) {
                    if(manager.activeId() == studentId && manager.epoch == length) {
                        manager.setLoading(false)
                    }
                    throw oops
                }
                // Loading is cleared here after the inner try completes normally or has handled an
                // exception. A suspension returns earlier, so loading is not cleared at that
                // point.
                if(manager.activeId() == studentId && manager.epoch == length) {
                    manager.setLoading(false)
                }
                return Unit
            }

            7 -> {
                // The session id is captured at start. Each check compares it with
                // controller.attempt, so a session replaced during the suspension is left alone.
                val sessionId = length
                val controller = view as RecordingController
                val audioEngine = controller.host
                if(label == 0) {
                    result.throwOnFailure()
                } else if(label != 1) {
                    androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    var outcome: Result<Unit>? = null
                    if(label == 0) {
                        // A session that is stopped, inactive or replaced leaves outcome null:
                        // nothing is submitted and only the retry bookkeeping below runs.
                        if(!controller.stopped && controller.active && controller.attempt == sessionId) {
                            val recorder = tag as SentencePracticeMoment
                            outcome = try {
                                // key is cleared before suspending, so the receiver stored by
                                // create is not kept during the wait.
                                key = null
                                label = 1
                                // A failure thrown before submitPending suspends is caught just
                                // below and becomes a failed outcome.
                                if(suspend { audioEngine.submitPending(recorder) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                Result.success(Unit)
                            } catch(oops: Throwable) {
                                Result.failure(oops)
                            }
                        }
                    } else {
                        // On resume, a failed submission is also turned into a failed outcome
                        // instead of being thrown.
                        outcome = try {
                            result.throwOnFailure()
                            Result.success(Unit)
                        } catch(oops: Throwable) {
                            Result.failure(oops)
                        }
                    }

                    if(outcome != null) {
                        if(outcome.isSuccess) {
                            if(!controller.stopped && controller.active && controller.attempt == sessionId) {
                                // On success the retry count returns to 0 and the delay to 2000.
                                controller.retryCount = 0L
                                controller.retryDelay = 2000L
                                controller.onEngineReady()
                                controller.setReady(true)
                                if(audioEngine.hasSession()) {
                                    // A follow-up evaluation refresh is launched only when the
                                    // engine reports a session.
                                    controller.scope.launch(block = EvaluationRefreshTask(controller, 1))
                                }
                            }
                        }
                        // The message is set only for a failure that still belongs to the current
                        // session.
                        if(outcome.exceptionOrNull() != null && !controller.stopped && controller.active && controller.attempt == sessionId) {
                            controller.setMessage("\u8ddf\u8bfb\u6682\u672a\u5c31\u7eea\uff0c\u8bf7\u8054\u7f51\u540e\u70b9\u7ee7\u7eed\uff1b\u672c\u673a\u5f55\u97f3\u548c\u8ba1\u65f6\u4f1a\u4fdd\u7559\u3002")
                        }
                    }
                } catch(oops: Throwable) {
                    // Whether the body ends normally or by an exception, the retry count drops by
                    // one and, while the session is current, the state is updated. A suspension
                    // returns before this point.
                    controller.setRetries(controller.getRetries() - 1)
                    if(!controller.stopped && controller.active && controller.attempt == sessionId) {
                        controller.updateState()
                    }
                    throw oops
                }
                controller.setRetries(controller.getRetries() - 1)
                if(!controller.stopped && controller.active && controller.attempt == sessionId) {
                    controller.updateState()
                }
                return Unit
            }

            8 -> {
                // Body 8 waits for the job, emits a Press at Offset(length), and then emits the
                // matching Release.
                val interactionSource = tag as MutableInteractionSource
                val release: PressInteraction.Release
                // Label 2 is handled before the when, which has no branch for it. Resuming after
                // the Press emission goes straight to emitting the Release.
                if(label == 2) {
                    release = key as PressInteraction.Release
                    result.throwOnFailure()
                } else {
                    when(this.label) {
                        0 -> {
                            result.throwOnFailure()
                            val job = view as Job
                            label = 1
                            if(suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        1 -> result.throwOnFailure()

                        // Label 3 means the Release has been emitted, so the body is done.
                        3 -> {
                            result.throwOnFailure()
                            return Unit
                        }

                        else -> {
                            androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    val press = PressInteraction.Press(Offset(length))
                    release = PressInteraction.Release(press)
                    // The Release is kept in key so that the label 2 resume can still emit it.
                    key = release
                    label = 2
                    if(suspend { interactionSource.emit(press) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // key is cleared before the last suspension because the Release is no longer
                // needed after it is emitted.
                key = null
                label = 3
                if(suspend { interactionSource.emit(release) }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                // Body 9 springs a value from 0 to logic.g(length) and hands each frame to a
                // ScrollStep on the scroll scope.
                val logic = view as ToggleState
                when(this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val scrollScope = key as ItemState
                        val target = logic.g(length)
                        // The same FloatRef goes to ScrollStep together with logic and the scroll
                        // scope.
                        val previousValue = tag as Ref.FloatRef
                        val step = ScrollStep(previousValue, logic, scrollScope, 15)
                        label = 1
                        // Spring animation from 0 to the target, starting at rest.
                        val springSpec = spring<Float>()
                        val converter = Float.VectorConverter
                        val initialValue = 0.0F
                        val targetValue = target
                        val initialVelocity = 0.0F
                        val convertToVector = converter.convertToVector
                        val velocity: AnimationVector1D? = convertToVector(initialVelocity)
                        // The velocity comes from converting 0, so the animation starts at rest.
                        val velocityVector = velocity ?: convertToVector(initialValue).newVector()
                        val animation = TargetBasedAnimation(springSpec, converter, initialValue, targetValue, velocityVector)
                        // The state starts at the initial value with zero velocity, matching the
                        // animation's start.
                        val animationState = AnimationState(converter, initialValue, velocityVector)
                        val callback = FrameCallback(17, step)
                        // Long.MIN_VALUE leaves the start time unspecified, so the first frame's
                        // time is used. The callback receives each frame until the target is
                        // reached.
                        val outcome = suspend { animationState.animate(animation, Long.MIN_VALUE, callback) }
                            .startCoroutineUninterceptedOrReturn(this)
                        if(outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> {
                        androidx.lifecycle.t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds id 2 with an empty key; create fills key with the classifier afterwards.
     */
    constructor(
        length: Long,
        completion: Continuation<*>?,
        text: CharSequence,
        handler: DragHandler
    ) : super(2, completion as Continuation<Any?>?) {
        id = 2
        view = handler
        tag = text
        this.length = length
    }

    /**
     * Used by ids 0, 7, 8 and 9; key stays null until create or the body sets it.
     */
    constructor(
        view: Any?,
        length: Long,
        tag: Any?,
        completion: Continuation<*>?,
        id: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.id = id
        this.view = view
        this.length = length
        this.tag = tag
    }

    /**
     * Used by ids 5 and 6, whose AccountManager goes into key.
     */
    constructor(
        manager: AccountManager,
        view: Any?,
        length: Long,
        tag: Any?,
        completion: Continuation<*>?,
        id: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.id = id
        key = manager
        this.view = view
        this.length = length
        this.tag = tag
    }

    /**
     * Used by ids 1 and 3, which take key explicitly: the GestureHandler or the Deferred.
     */
    constructor(
        id: Int,
        length: Long,
        completion: Continuation<*>?,
        key: Any?,
        view: Any?,
        tag: Any?
    ) : super(2, completion as Continuation<Any?>?) {
        this.id = id
        this.key = key
        this.length = length
        this.view = view
        this.tag = tag
    }
}

// A learning checkpoint that asks for a sync (CoroutineTask id 3) starts the course sync as the question
// refresh (ClearPendingCoroutine) and the round load (RoundLoadTask) start it: CoroutineTask3 task 12, which starts
// none while one runs.
fun AccountManager.onCheckpointCompleted() {
    // The launch returns at once without waiting for the sync, and the task runs in the view
    // model's scope.
    viewModelScope.launch(block = CoroutineTask3(this, null, null, 12) as suspend CoroutineScope.() -> Unit)
}

// CoroutineTask id 4's refresh (nothing builds id 4): the account's session for the still-current epoch, its token
// renewed on a 401 as every account call renews it (runAccountTask over refreshSession), called in the continuation form
// the body writes. A failure other than cancellation goes to the handler.
fun AccountManager.refresh(accountId: String, epoch: Long, onFailure: (Throwable) -> Unit, continuation: Continuation<Any?>): Any? =
    suspend {
        try {
            // The identity block discards the task's result. Only completion or failure matters
            // here.
            runAccountTask(accountId, epoch) { it }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // After the handler runs, the lambda still returns Unit, so the caller resumes with
            // success.
            onFailure(e)
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)
