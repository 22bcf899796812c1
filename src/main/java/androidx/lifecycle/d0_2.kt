/*
 * Runs many unrelated suspend bodies through one SuspendLambda subclass, with the fixed switchId
 * choosing both how create copies an instance and which branch invokeSuspend executes. A call
 * enters through invoke, which asks create for a fresh instance bound to the caller's continuation
 * and then starts that instance's invokeSuspend. Two shared slots carry data through a run:
 * captured is fixed at construction and copied into every fresh instance, while receiver starts as
 * the lambda argument or a constructor value and some bodies reuse it to keep a value across a
 * suspension. label records where a suspended body continues, so every body sets it before any
 * call that may return COROUTINE_SUSPENDED and checks it again when resumed. The bodies cover HTTP
 * response handling, flow collection, popup tracking, cursor blinking, recording submission,
 * request watchdogs and an exam idle ticker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.os.SystemClock
import android.view.View
import android.view.textclassifier.TextClassifier
import app.ui2.m1_2
import com.feihai.manfen.R
import e7.c1_2
import exam.BatchListener
import app.practice.SaveResultHandler as ControllerCallback
import app.practice.StopTask as ControllerTask
import app.practice.RecordingController as ExamController
import exam.ExamSettings
import app.practice.ActionSwitch as FrameCallback
import app.practice.SentenceRecordingHandoff as RecorderListener
import app.practice.RecordedDirectTransport
import app.practice.RecordingCallback
import app.practice.ResolveFileStep
import app.practice.RequestState
import app.practice.SerialRunner
import app.practice.AssessmentSentenceSubmission as RecordingInfo
import exam.RecordingInfoTask
import app.practice.StudyViewModel as RecordingSession
import exam.TaskExecutor
import i2.e2_2
import i2.f2_2
import i2.f3_2
import i2.j2
import i2.w1_2
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import n0.y1_2
import s.w2_2
import androidx.compose.runtime.Recomposer as r1_2
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import h7.c

/** Bodies of several suspend lambdas; [switchId] selects which one runs. */
internal class d0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected body: 0 on first entry, and set just before each call that
     * may suspend so the next invokeSuspend continues after that call. Any label a body does not
     * expect goes to its branch that passes the "call to 'resume' before 'invoke' with coroutine"
     * message to t0_2.t and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction; create reads it to decide which slots a fresh copy keeps, and
     * invokeSuspend reads it to pick a body. Ids create does not list become 29, which runs the
     * final else body.
     */
    @JvmField
    val switchId: Int

    /**
     * Mutable per instance. For some ids create fills it with the lambda's first argument, and for
     * others it comes from the constructor. Several bodies overwrite it with a value they need
     * after resuming, such as the response in body 3, the scope in bodies 4, 21 and 25, and the
     * recording info in body 19.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Per-lambda object set once at construction and handed unchanged to each instance that create
     * builds.
     */
    @JvmField
    val captured: Any?

    constructor(
        classifier: TextClassifier?,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // This constructor always selects body 14, with the classifier kept in receiver and the
        // block in captured.
        switchId = 14
        receiver = classifier
        captured = block
    }

    /**
     * receiver stays null here until create assigns the lambda's first argument, or stays null for
     * id 19.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.captured = captured
    }

    /**
     * Both slots are fixed at construction; create uses this form for ids that ignore its value
     * argument and copy both slots.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * The function-only constructor selects body 2; the HTTP response reaches receiver later
     * through create.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        switchId = 2
        captured = block
    }

    /**
     * Every call builds a fresh instance through create, so repeated invocations of the same
     * lambda never share label or receiver. For ids 5, 6, 12 and 13 the body's return value is
     * discarded and the caller always sees COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            5, 6, 12, 13 -> {
                (create(p1, p2 as Continuation<*>) as d0_2).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as Continuation<*>) as d0_2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Builds the instance that actually runs, binding it to the caller's continuation and deciding
     * from switchId whether the lambda argument replaces receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val block: d0_2 = when (switchId) {
            // For these ids the fresh copy takes the lambda's first argument as receiver; for
            // example, id 3 receives its d5.s_2 response this way and id 10 receives the item to
            // forward.
            0, 3, 4, 5, 8, 9, 10, 16, 21, 25 -> {
                val fresh = d0_2(captured, next, switchId)
                fresh.receiver = value
                fresh
            }
            // Id 2 rebuilds through the function-only constructor so that the cast to a
            // two-argument function happens here, then stores the argument in the same way.
            2 -> {
                val fresh = d0_2(captured as Function2<Any?, Any?, Any?>, next)
                fresh.receiver = value
                fresh
            }
            // Id 14 ignores value and reuses its own classifier and block.
            14 -> d0_2(receiver as TextClassifier?, captured as Function2<Any?, Any?, Any?>, next)
            // Id 19 keeps only captured; its receiver starts null and is later used to hold the
            // recording info across suspensions.
            19 -> d0_2(captured, next, 19)
            // These ids ignore value and copy both existing slots unchanged.
            1, 6, 7, 11, 12, 13, 15, 17, 18, 20, 22, 23, 24, 26, 27, 28 -> d0_2(receiver, captured, next, switchId)
            else -> d0_2(receiver, captured, next, 29)
        }
        return block as Continuation<Unit>
    }

    /**
     * Each branch is a resumable state machine: label 0 starts the work, and higher labels
     * continue after a suspension, with value holding the result passed on resumption. At every
     * entry point a.a_2.T is called on the incoming value before the value is used.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // value is also reassigned from calls that finish without suspending, so code after the
        // label switch reads the same variable whether it arrived directly or by resumption.
        var value: Any? = result.value
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            // Body 0 calls the captured two-argument function with receiver and this continuation,
            // then completes with Unit.
            0 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val block = captured as Function2<Any?, Any?, Any?>
                        label = 1
                        // label is set to 1 before the call so that, if the block suspends, the
                        // resumption lands in branch 1 and returns Unit.
                        if (block.invoke(receiver, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 1 builds a handler from the captured holder with c0.k0_2(holder, 1) and passes
            // it with the c2.a0_2 target to w2_2.e.
            1 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val target = receiver as c2.a0_2
                        val holder = captured as y1_2
                        val handler = c0.k0_2(holder, 1)
                        label = 1
                        if (w2_2.e(target, handler, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 2 rejects unwanted HTTP status codes before passing the response to the
            // captured block and returning its result.
            2 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val response = receiver as d5.s_2
                        val code = response.a
                        // Codes from 200 to 299 pass, and so does 304. A code such as 404 or 302
                        // throws d5.h_2 with the text "HTTP 404" or "HTTP 302".
                        if ((200 > code || code >= 300) && code != 304) {
                            throw d5.h_2("HTTP " + response.a)
                        }
                        val block = captured as Function2<Any?, Any?, Any?>
                        // The response is passed to the block as an argument, so receiver is
                        // cleared before handing it off.
                        receiver = null
                        label = 1
                        // Whatever the block returns, suspension marker or final value, goes
                        // straight back to the caller; on resumption branch 1 returns the resumed
                        // value.
                        return block.invoke(response, this)
                    }
                    1 -> {
                        a.a_2.T(value)
                        return value
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 3 reads the response body through d5.o_2.b, then builds a y4.i_2 from that
            // source, a type string and w4.h_2.NETWORK.
            3 -> {
                val fetcher = captured as d5.o_2
                val response: d5.s_2
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        response = receiver as d5.s_2
                        val body = response.e
                        // A response with a null body passes "body == null" to t0_2.t and returns
                        // null without reading anything.
                        if (body == null) {
                            t0_2.t("body == null")
                            return null
                        }
                        // The response is stored in receiver because locals do not survive a
                        // suspension; branch 1 reads it back from receiver.
                        receiver = response
                        label = 1
                        value = d5.o_2.b(fetcher, body, this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        a.a_2.T(value)
                        response = receiver as d5.s_2
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val source = value as w4.q_2
                // The type string comes from d5.o_2.f, combining the fetcher's a_3 with
                // response.d.a().
                val mimeType = d5.o_2.f(fetcher.a_3, response.d.a())
                return y4.i_2(source, mimeType, w4.h_2.NETWORK)
            }
            // Body 4 repeats while e7.b0_2.r(scope) holds. On each pass, if the popup is attached
            // it re-reads the anchor's screen position and calls popup.p() only when that position
            // moved.
            4 -> {
                val frameContext = context
                val scope: e7.y_2?
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        scope = receiver as e7.y_2?
                        if (!e7.b0_2.r(scope)) return Unit
                        val onFrame = h3.d_2.g
                        receiver = scope
                        label = 1
                        // If the context holds an element for key w1_2.d, the body calls t0_2.m()
                        // and returns null instead of calling s0.p_2.t(frameContext).a with
                        // h3.d_2.g.
                        if (frameContext.get(w1_2.d) != null) {
                            t0_2.m()
                            return null
                        }
                        if (s0.p_2.t(frameContext).a(onFrame, this) === suspended) return suspended
                    }
                    1 -> {
                        scope = receiver as e7.y_2?
                        a.a_2.T(value)
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    val popup = captured as h3.d0_2
                    val location = popup.F
                    if (popup.isAttachedToWindow) {
                        // location is the popup's own array F, which getLocationOnScreen
                        // overwrites in place, so the old coordinates are copied first. For
                        // example, old (10, 20) and new (10, 24) leads to a popup.p() call, while
                        // an unchanged (10, 20) does not.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.p.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.p()
                        }
                    }
                    if (!e7.b0_2.r(scope)) return Unit
                    val onFrame = h3.d_2.g
                    receiver = scope
                    label = 1
                    if (frameContext.get(w1_2.d) != null) {
                        t0_2.m()
                        return null
                    }
                } while (s0.p_2.t(frameContext).a(onFrame, this) !== suspended)
                return suspended
            }
            // Body 5 creates an e7.l_2 around y7.g_2.M(this), calls u() on it, stores a new
            // x2.b0_2 built from host.e and host.e.a into host.e.b, and passes h3.k_2(2, owner,
            // host) to w before suspending on t().
            5 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val owner = receiver
                        val host = captured as i2.m0_2
                        receiver = owner
                        label = 1
                        val continuation = e7.l_2(1, y7.g_2.M(this))
                        continuation.u()
                        val inputService = host.e
                        val inputRequest = inputService.a
                        // b() is called on the service's current request before the pending object
                        // that wraps that same request replaces the value in inputService.b.
                        inputRequest.b()
                        val pending = x2.b0_2(inputService, inputRequest)
                        inputService.b.set(pending)
                        continuation.w(h3.k_2(2, owner, host))
                        if (continuation.t() === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After the wait this body has no Unit result; it ends by calling t0_2.r() and
                // returning null.
                t0_2.r()
                return null
            }
            // Body 6 collects the h7.a0_2 flow held in receiver with an e2_2 collector built from
            // the captured f2_2, then ends through t0_2.r().
            6 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val flow = receiver as h7.a0_2
                        val collector = e2_2(0, captured as f2_2)
                        label = 1
                        if (flow.c(collector, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                t0_2.r()
                return null
            }
            // Body 7 suspends until the Recomposer's state reaches ShutDown or below, then removes
            // it from the view's composition-context tag.
            7 -> {
                val composition = receiver as r1_2
                val view = captured as View
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        try {
                            label = 1
                            // The runtime's own currentState.first { it <= ShutDown }, on the real Recomposer.
                            val waitShutDown: suspend () -> Any? = { composition.currentState.first { it <= r1_2.State.ShutDown } }
                            val collected = waitShutDown.startCoroutineUninterceptedOrReturn(this)
                            // If first() suspends, this returns suspended and the resumption
                            // enters branch 1, which still runs inside a try so a failure
                            // delivered on resume clears the tag too.
                            if ((if (collected !== suspended) Unit else collected) === suspended) return suspended
                        } catch (e: Throwable) {
                            // On failure the tag is cleared only when f3_2.a(view) still returns
                            // this Recomposer, so a context that another composition set meanwhile
                            // stays in place; the exception is then rethrown.
                            if (f3_2.a(view) === composition) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            a.a_2.T(value)
                        } catch (e: Throwable) {
                            if (f3_2.a(view) === composition) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The same identity check runs on normal completion, so the tag is cleared whether
                // the wait ends normally or by an exception.
                if (f3_2.a(view) === composition) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            // Body 8 wraps the g7.o_2 channel from receiver in i7.o_2 and passes it to the
            // captured collector's a.
            8 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val channel = receiver as g7.o_2
                        val flowCollector = captured as i7.g_2
                        label = 1
                        val emitted = flowCollector.a(i7.o_2(channel), this)
                        if ((if (emitted !== suspended) Unit else emitted) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 9 passes the h7.e_2 value in receiver to the captured i7.g_2 collector's a.
            9 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val upstream = receiver as h7.e_2
                        val flowCollector = captured as i7.g_2
                        label = 1
                        if (flowCollector.a(upstream, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 10 forwards one item, the lambda argument that create stored in receiver, to
            // the captured collector's d.
            10 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val item = receiver
                        val collector = captured as h7.e_2
                        label = 1
                        if (collector.d(item, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 11 has two stages: it first passes g1.a_2(FrameCallback(21), 1) to
            // s0.p_2.t(context).a, and then collects the flow returned by receiver's i() with an
            // e2_2 collector built from the captured l0.k_2.
            11 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val frameCallback = FrameCallback(21)
                        label = 1
                        if (s0.p_2.t(context).a(g1.a_2(frameCallback, 1), this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    2 -> {
                        a.a_2.T(value)
                        t0_2.r()
                        return null
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If i() returns null the body ends with Unit and the second stage never runs.
                val flow = (receiver as l0.b_2).i() ?: return Unit
                val collector = e2_2(1, captured as l0.k_2)
                // label is set to 2 before the handoff, and the body returns suspended; a
                // resumption at label 2 ends through t0_2.r() and returns null.
                label = 2
                h7.r_2.j(flow as h7.r_2, collector, this)
                return suspended
            }
            12 -> {
                // Cursor blink: visible, then toggled every 500 ms; hidden again on failure or cancellation.
                val cursor = captured as l0.g_2
                // On first entry a previous c1_2 held in receiver has d(null) and then t(this)
                // called on it, and the body suspends if t does; with a null receiver the body
                // goes straight to the blink.
                if (label == 0) {
                    a.a_2.T(value)
                    val previousJob = receiver as c1_2?
                    if (previousJob != null) {
                        label = 1
                        previousJob.d(null)
                        val joined = previousJob.t(this)
                        if ((if (joined !== suspended) Unit else joined) === suspended) return suspended
                    }
                } else if (label == 1) {
                    a.a_2.T(value)
                } else if (label != 2 && label != 3 && label != 4) {
                    t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The catch writes 0.0f to cursor.c for any Throwable before rethrowing, including
                // one raised by a resumption.
                try {
                    var resumedInLoop = false
                    when (label) {
                        // A resumption at label 2, the one following e7.b0_2.e, throws d5.h_2, so
                        // the catch writes 0.0f.
                        2 -> {
                            a.a_2.T(value)
                            throw d5.h_2()
                        }
                        3 -> {
                            a.a_2.T(value)
                            resumedInLoop = true
                        }
                        4 -> {
                            a.a_2.T(value)
                            cursor.c.h(1.0f)
                        }
                        else -> {
                            cursor.c.h(1.0f)
                            // When cursor.a is false, the body sets label 2 and hands this
                            // continuation to e7.b0_2.e instead of blinking.
                            if (!cursor.a) {
                                label = 2
                                e7.b0_2.e(this)
                                return suspended
                            }
                        }
                    }
                    // On a fresh start the first e7.b0_2.i(500L) call happens before the loop with
                    // label 3; a resumption at label 3 sets resumedInLoop and skips straight into
                    // the loop.
                    if (!resumedInLoop) {
                        label = 3
                        if (e7.b0_2.i(500L, this) === suspended) return suspended
                    }
                    // label tracks the value last written: 0.0f is paired with label 4 and 1.0f
                    // with label 3. A resumption at label 4 first writes 1.0f and then waits once
                    // more before the loop writes 0.0f again.
                    do {
                        cursor.c.h(0.0f)
                        label = 4
                        if (e7.b0_2.i(500L, this) === suspended) break
                        cursor.c.h(1.0f)
                        label = 3
                    } while (e7.b0_2.i(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    cursor.c.h(0.0f)
                    throw e
                }
            }
            // Body 13 passes the l0.m_2 modifier and the captured e0_2 to j2.a and returns
            // suspended; a resumption at label 1 ends through t0_2.r() and returns null.
            13 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val modifier = receiver as l0.m_2
                        val owner = captured as e0_2
                        label = 1
                        j2.a(modifier, owner, this)
                        return suspended
                    }
                    1 -> {
                        a.a_2.T(value)
                        t0_2.r()
                        return null
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 14 returns null without calling the block when receiver holds no classifier;
            // otherwise it returns the block's result, which is either a suspension marker or the
            // value itself.
            14 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            val block = captured as Function2<Any?, Any?, Any?>
                            label = 1
                            return block.invoke(classifier, this)
                        }
                    }
                    1 -> {
                        a.a_2.T(value)
                        return value
                    }
                    else -> t0_2.t("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Body 15 converts the captured s2.g_2 with u.c_2.a and passes the result to the
            // platform's a, then completes with Unit.
            15 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val platform = receiver as i2.h_2
                        val event = u.c_2.a(captured as s2.g_2)
                        label = 1
                        platform.a(event)
                        if (Unit === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 16 collects owner.r.a() with an m1_2 collector that receives both the owner and
            // the scope that create stored in receiver.
            16 -> {
                val owner = captured as o0.a_2
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val scope = receiver as e7.y_2
                        val flow = owner.r.a()
                        val collector = m1_2(4, owner, scope)
                        label = 1
                        if (flow.c(collector, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 17 drives the o.c_2 held in receiver's c towards 0.0f using the captured o.j_2
            // spec.
            17 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val animatable = (receiver as c2.y_2).c as o.c_2
                        val target = 0.0f
                        val spec = captured as o.j_2
                        label = 1
                        if (o.c_2.c(animatable, target, spec, null, this, 12) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 18 calls offset.b with the negated current b before running its two follow-up
            // steps.
            18 -> {
                val sheet = receiver as o2.c_2
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val offset = sheet.f
                        label = 1
                        // The argument is the negated current b; for example, b equal to 120 gives
                        // -120.
                        val animated = offset.b(0.0f - offset.b, this)
                        // If this call throws, the flag reset and the Runnable below are skipped.
                        // Both run only after the call returns or resumes.
                        if ((if (animated !== suspended) Unit else animated) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (sheet.c.e as s0.d1_2<Any?>).value = false
                (captured as Runnable).run()
                return Unit
            }
            // Body 19 takes info from resultFlow, then a file from createStream, starts
            // saveRecording and recordAsync on that file, and finally completes submissionFlow
            // with info. Its labels mark resumption after the info wait (1), the file wait (2) and
            // the recording wait (3).
            19 -> {
                val session = captured as RecordingSession
                val recordingResult = session.submissionFlow
                val recorder = session.recorder
                val deadline = session.timeoutMillis
                val state = label
                if (state == 0) {
                    a.a_2.T(value)
                } else if (state != 1 && state != 2 && state != 3) {
                    t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // receiver holds the info only for states 2 and 3, because it is stored just
                // before those suspensions; create gives id 19 a null receiver, so states 0 and 1
                // read nothing from it.
                val savedInfo = if (state == 2 || state == 3) receiver as RecordingInfo? else null
                try {
                    val info: RecordingInfo?
                    if (state == 3) {
                        info = savedInfo
                        a.a_2.T(value)
                    } else {
                        if (state == 2) {
                            info = savedInfo
                            a.a_2.T(value)
                        } else {
                            if (state == 0) {
                                val infoDeferred = session.resultFlow
                                label = 1
                                value = infoDeferred.z(this)
                                if (value === suspended) return suspended
                            } else {
                                a.a_2.T(value)
                            }
                            info = value as RecordingInfo?
                            val fileDeferred = session.repository.createStream(RecordingInfoTask(info, 0))
                            receiver = info
                            label = 2
                            val created = fileDeferred.z(this)
                            if (created === suspended) return suspended
                            value = created
                        }
                        val file = value as File
                        // This check runs after the file exists and before recording starts. A
                        // deadline of 0 or less disables the time test; for example, a deadline of
                        // 50000 with elapsedRealtime 50000 throws, while 49999 passes. A true
                        // value in session.fetching throws regardless of the time.
                        if (session.fetching.get() || deadline > 0L && SystemClock.elapsedRealtime() >= deadline) {
                            throw IllegalStateException("\u539f\u5f55\u97f3\u8bf7\u6c42\u5df2\u7ed3\u675f\u6216\u8003\u8bd5\u65f6\u95f4\u5df2\u5230\u3002")
                        }
                        // The listener pair, two ResolveFileStep objects that differ only in their
                        // last argument (0 and 1), is attached through saveRecording before
                        // recordAsync starts on the same file.
                        recorder.saveRecording(
                            file,
                            RecorderListener(
                                ResolveFileStep(session, info, file, 0),
                                ResolveFileStep(session, info, file, 1)
                            )
                        )
                        val finished = recorder.recordAsync(file, RecordingCallback(session, 1))
                        receiver = info
                        label = 3
                        if (finished.z(this) === suspended) return suspended
                    }
                    // On success submissionFlow is completed with info. Any Exception instead
                    // fails both submissionFlow and metaFlow with that same exception and then
                    // calls session.fetch(); a Throwable that is not an Exception is not caught
                    // here.
                    recordingResult.X(info)
                } catch (e: Exception) {
                    recordingResult.k0(e)
                    session.metaFlow.k0(e)
                    session.fetch()
                }
                return Unit
            }
            // Body 20 waits for submissionFlow, sets started to true, then waits on the recorder
            // (the job from getStateFlow when lastState is set, otherwise getLevelFlow) and
            // finally reports the submission and the saved receipt.
            20 -> {
                val state = label
                if (state == 0) {
                    a.a_2.T(value)
                } else if (state != 1 && state != 2 && state != 3) {
                    t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val session = receiver as RecordingSession
                try {
                    // Only states 0 and 1 run the start-up part; resumptions at labels 2 and 3
                    // skip to the reporting below.
                    if (state == 0 || state == 1) {
                        if (state == 0) {
                            val started = session.submissionFlow
                            label = 1
                            if (started.z(this) === suspended) return suspended
                        } else {
                            a.a_2.T(value)
                        }
                        session.started.set(true)
                        val sink = session.lastState
                        if (sink != null) {
                            val stopJob = session.recorder.getStateFlow()
                            label = 2
                            val joinStop: suspend () -> Unit = { stopJob.job.join() }
                            if (joinStop.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        } else {
                            val stopped = session.recorder.getLevelFlow()
                            label = 3
                            if (stopped.z(this) === suspended) return suspended
                        }
                    } else {
                        a.a_2.T(value)
                    }
                    val target = captured as e7.q_2
                    val completed = session.submissionFlow.z(this)
                    if (completed === suspended) return suspended
                    // A null submission raises IllegalArgumentException("Required value was
                    // null."), which the catch turns into a failure of the captured target.
                    val info = completed as RecordingInfo? ?: throw IllegalArgumentException("Required value was null.")
                    target.X(info)
                    val receipt = session.loadedMeta
                    val saved = session.metaFlow
                    // metaFlow is completed with loadedMeta when one is present; otherwise it is
                    // failed with an IllegalStateException.
                    if (receipt == null) {
                        saved.k0(IllegalStateException("\u5f55\u97f3\u5c1a\u672a\u53d6\u5f97\u672c\u673a\u4fdd\u5b58\u56de\u6267\u3002"))
                    } else {
                        saved.X(receipt)
                    }
                } catch (e: Exception) {
                    (captured as e7.q_2).k0(e)
                }
                return Unit
            }
            // Body 21 repeats while e7.b0_2.r(scope) holds. Each pass invokes the Function0
            // currently stored in the captured u0_2's value and then calls e7.b0_2.i(5000L). The
            // value is read fresh on every pass, so replacing it changes what the next pass runs.
            21 -> {
                val state = label
                if (state == 0 || state == 1) {
                    a.a_2.T(value)
                    val scope = receiver as e7.y_2?
                    do {
                        if (!e7.b0_2.r(scope)) return Unit
                        ((captured as s0.u0_2<Any?>).value as Function0<*>).invoke()
                        receiver = scope
                        label = 1
                    } while (e7.b0_2.i(5000L, this) !== suspended)
                    return suspended
                }
                t0_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Body 22 runs the producer in receiver with this continuation and stores the result,
            // which may be null, into the captured u6.u_2's d before returning it.
            22 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val producer = receiver as Function1<Continuation<Any?>, Any?>
                        label = 1
                        value = producer.invoke(this)
                        if (value === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (captured as u6.u_2).d = value as File?
                return value
            }
            // Body 23 passes the executor and the captured Function0 to TaskExecutor.execute and
            // completes with Unit after it returns or resumes.
            23 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val executor = receiver as TaskExecutor
                        val task = captured as Function0<Unit>
                        label = 1
                        if (TaskExecutor.execute(executor, task, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 24 passes receiver's list, an m7.g_2 built with 3 and the captured
            // BatchListener to c0.t0_2 with null and 5, then hands the result to e7.b0_2.h.
            24 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        m7.h_2.a
                        val permits = m7.g_2(3)
                        val work = c0.t0_2(receiver as ArrayList<*>, permits, captured as BatchListener, null, 5)
                        label = 1
                        if (e7.b0_2.h(work, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Body 25 repeats the watchdog check while e7.b0_2.r(scope) holds, calling
            // e7.b0_2.i(100L) once before the first check and again after every check.
            25 -> {
                val scope = receiver as e7.y_2?
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        if (!e7.b0_2.r(scope)) return Unit
                        receiver = scope
                        label = 1
                        if (e7.b0_2.i(100L, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    val watchdog = captured as RecordedDirectTransport
                    // The decision is made under watchdog.lock, but fail is called after the lock
                    // is released.
                    val reason: String? = synchronized(watchdog.lock) {
                        // A terminal or NEW request yields no reason. Otherwise the checks run in
                        // this order: owner change, then a clock earlier than sessionStartTime,
                        // then expiry. For example, with sessionStartTime 1000 and expiryTime
                        // 5000, now 900 gives "direct_clock", now 5000 gives "direct_timeout", and
                        // now 3000 gives no reason.
                        if (watchdog.isTerminal() || watchdog.state == RequestState.NEW) {
                            null
                        } else {
                            val now = (watchdog.clock.invoke() as Number).toLong()
                            if (!watchdog.isOwner()) {
                                "owner_changed"
                            } else if (now < watchdog.sessionStartTime) {
                                "direct_clock"
                            } else if (now >= watchdog.expiryTime) {
                                "direct_timeout"
                            } else {
                                // Moving sessionStartTime to now means the next "direct_clock"
                                // check compares against the last observed time instead of the
                                // original start; in the example above it becomes 3000.
                                watchdog.sessionStartTime = now
                                null
                            }
                        }
                    }
                    if (reason != null) {
                        watchdog.fail(reason)
                    }
                    if (!e7.b0_2.r(scope)) return Unit
                    receiver = scope
                    label = 1
                } while (e7.b0_2.i(100L, this) !== suspended)
                return suspended
            }
            26 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val pending = (receiver as SerialRunner).launchAsync(captured as Function0<Any?>)
                        label = 1
                        return pending.z(this)
                    }
                    1 -> {
                        a.a_2.T(value)
                        return value
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 27 ticks with e7.b0_2.i(1000L) while the captured u0_2's value is true,
            // checking that value on each pass, so setting it false stops the loop at the next
            // tick.
            27 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val enabled = captured as s0.u0_2<Any?>
                        ExamSettings.mode
                        if (!(enabled.value as Boolean)) return Unit
                        label = 1
                        if (e7.b0_2.i(1000L, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    val controller = receiver as ExamController
                    val engine = controller.host
                    // A closed controller, or one that is not active, is left untouched; the tick
                    // only rechecks the flag.
                    if (!controller.closed && controller.active) {
                        val idle = controller.evaluating
                        val isIdle: Boolean
                        // idle is true only when there is no result, neither controller nor engine
                        // is busy, nothing is playing, recording, saving or uploading, no work is
                        // pending, and launchJob is null or its b() is false.
                        if (controller.result.value == null && !controller.isBusy() &&
                            !(engine.playingState.value as Boolean) &&
                            !(controller.recording.value as Boolean) &&
                            !controller.getSaving() && !engine.isBusy() && !engine.isUploading() &&
                            !controller.hasPendingWork()
                        ) {
                            val job = controller.launchJob
                            isIdle = job == null || !job.b()
                        } else {
                            isIdle = false
                        }
                        idle.set(isIdle)
                        // paused is set to true before the upload is queued, so only the first
                        // active tick enqueues the engine snapshot; later ticks skip this until
                        // paused is cleared elsewhere.
                        if (!controller.paused) {
                            val snapshot = engine.getMoment()
                            controller.paused = true
                            controller.enqueueUpload(
                                ControllerTask(controller, snapshot, 3),
                                false,
                                ControllerCallback(controller, 5)
                            )
                        }
                        // updateState runs on every active tick, whether or not an upload was
                        // queued.
                        controller.updateState()
                    }
                    val enabled = captured as s0.u0_2<Any?>
                    ExamSettings.mode
                    if (!(enabled.value as Boolean)) return Unit
                    label = 1
                } while (e7.b0_2.i(1000L, this) !== suspended)
                return suspended
            }
            // Body 28 passes the captured t.f_2 to receiver's b and completes with Unit.
            28 -> {
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val interactions = receiver as t.j_2
                        val interaction = captured as t.f_2
                        label = 1
                        if (interactions.b(interaction, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Id 29, the value create gives any unlisted id, passes the captured t.g_2 to
                // receiver's b in the same way.
                when (label) {
                    0 -> {
                        a.a_2.T(value)
                        val interactions = receiver as t.j_2
                        val interaction = captured as t.g_2
                        label = 1
                        if (interactions.b(interaction, this) === suspended) return suspended
                    }
                    1 -> a.a_2.T(value)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
