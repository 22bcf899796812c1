/*
 * Runs one of several unrelated suspend bodies inside a single coroutine class, with taskId
 * choosing both the body in r and how o copies the instance. Each call to invoke goes through o,
 * which builds a new instance carrying the same captured values and puts the invoke argument into
 * the slot that body reads, then starts r with Unit. r works as a state machine: label records the
 * suspension point reached, and the generic fields first, second, third and extra also hold saved
 * locals between suspensions, so a slot's meaning depends on both taskId and label. A body must
 * resume only at a label it set itself; any other label is reported through t0_2.t, and r returns
 * null.
 */
package androidx.lifecycle

import android.util.Log
import app.ui2.CoroutineTask3 as r1_2
import e7.c1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import k6.i_2
import app.practice.BusyOwner as AssessmentAction
import app.practice.AssessmentStep
import app.practice.AssessmentViewModel
import app.practice.RemoteCallbackApi as CallGuard
import app.practice.CoverState
import app.practice.SpeechObservationStats as ProgressListener
import app.practice.EventLogger as ProgressRelay
import app.practice.AssessmentInteractionGeneration as QuestionKey
import app.practice.AssessmentKeys
import app.practice.ActiveQuestion
import app.practice.AuthenticatedResult as TaskOutcome
import app.practice.TextLoadCall
import app.practice.TextResult
import app.playback.f1_2
import app.playback.h1_2
import app.playback.i1_2
import app.learning2.ApiException
import app.learning2.AudioResolver
import app.learning2.CourseSummary
import app.ui.support.r2_2
import app.update.ApkUpdateViewModel
import app.update.UpdatePhase
import app.update.UpdateState

/**
 * Several suspend blocks share this class; [taskId] selects the body that runs.
 */
class g0_2 : i_2, Function2<Any?, Any?, Any?> {

    /**
     * Suspension point of the running body; 0 means not started. Each body sets it just before a
     * call that may suspend and branches on it when resumed.
     */
    var label: Int = 0
    /**
     * Fixed per instance. Constructors without a taskId parameter hard-code it: 5, 0, 12, 3, 11
     * and 1 in order of declaration.
     */
    val taskId: Int
    /**
     * Mutable slots start with captured arguments and are then reused for saved locals. For
     * example, body 3 moves its mutex from fourth to second before locking and to first before
     * running the block.
     */
    var second: Any? = null
    var third: Any? = null
    /**
     * fourth and fifth are val, so they keep their captured values for the whole run; bodies that
     * save state write only first, second, third and extra.
     */
    val fourth: Any?
    val fifth: Any?
    var first: Any? = null
    /**
     * Used by body 5 for its input text and by several o branches for the invoke argument;
     * elsewhere it holds whatever a body saves before suspending.
     */
    var extra: Any? = null

    /**
     * Builds body 5. The text goes into extra, where the body checks it for null or blank before
     * starting any work.
     */
    constructor(
        text: String?,
        state: s0.u0_2<Any?>,
        fetch: t6.r_2<Any?, Any?, Any?, Any?, Any?>,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        this.taskId = 5
        this.extra = text
        this.first = state
        this.second = fetch
        this.third = firstText
        this.fourth = secondText
        this.fifth = thirdText
    }

    /**
     * General form used for bodies 6 through 10, 13 and the last body. It fills first to fifth in
     * order and leaves extra for o to set when the body needs the invoke argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        taskId: Int
    ) : super(2, completion) {
        this.taskId = taskId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Used for bodies 2 and 4. first stays null here and receives the invoke argument in o, where
     * both bodies read their scope.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: s0.u0_2<Any?>,
        fifth: s0.u0_2<Any?>,
        completion: Continuation<Any?>,
        taskId: Int
    ) : super(2, completion) {
        this.taskId = taskId
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds body 0. It takes the lifecycle, the target state, the scope and the block that runs
     * while that state holds.
     */
    constructor(
        lifecycle: w_2,
        state: p_2,
        scope: kotlinx.coroutines.CoroutineScope,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.taskId = 0
        this.second = lifecycle
        this.third = state
        this.fourth = scope
        this.fifth = block
    }

    /**
     * Builds body 12. The slots start at third, leaving first, second and extra free for the
     * values saved before waiting on the semaphore.
     */
    constructor(
        semaphore: m7.g_2,
        action: r5.i4_2,
        argument: Any?,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        this.taskId = 12
        this.third = semaphore
        this.fourth = action
        this.fifth = argument
    }

    /**
     * Builds body 3. o puts the invoke argument into third, and the body reads its job from that
     * argument's context.
     */
    constructor(
        mutex: o.l0_2,
        block: Function1<*, *>,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        this.taskId = 3
        this.fourth = mutex
        this.fifth = block
    }

    /**
     * Builds body 11, with the same slot layout as body 3 but a different mutex type.
     */
    constructor(
        mutex: i1_2,
        block: Function1<*, *>,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        this.taskId = 11
        this.fourth = mutex
        this.fifth = block
    }

    /**
     * Builds body 1. The response arrives later as the invoke argument, which o stores in second.
     */
    constructor(
        snapshotHolder: u6.u_2,
        fetcher: d5.o_2,
        responseHolder: u6.u_2,
        options: d5.r_2,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        this.taskId = 1
        this.first = snapshotHolder
        this.third = fetcher
        this.fourth = responseHolder
        this.fifth = options
    }

    /**
     * v2 is the completion and v1 the value passed to the body. Because o always returns a new
     * instance, the instance that receives invoke keeps label 0 and its captured values, so it can
     * be invoked again.
     */
    override fun invoke(v1: Any?, v2: Any?): Any? {
        return (o(v2 as Continuation<Any?>, v1) as g0_2).r(kotlin.Unit)
    }

    /**
     * Where p2 goes depends on the body: second for 1, first for 2 and 4, third for 3 and 11,
     * extra for 8, 9, 10 and 13. Bodies 0, 5, 6, 7, 12 and the last body ignore it.
     */
    override fun o(resultContinuation: Continuation<Any?>, p2: Any?): Continuation<Any?> {
        val taskContinuationValue = when (taskId) {
            0 -> g0_2(second as w_2, third as p_2, fourth as kotlinx.coroutines.CoroutineScope, fifth as Function2<*, *, *>, resultContinuation)
            1 -> g0_2(first as u6.u_2, third as d5.o_2, fourth as u6.u_2, fifth as d5.r_2, resultContinuation).also { it.second = p2 }
            2 -> g0_2(second, third, fourth as s0.u0_2<Any?>, fifth as s0.u0_2<Any?>, resultContinuation, 2).also { it.first = p2 }
            3 -> g0_2(fourth as o.l0_2, fifth as Function1<*, *>, resultContinuation).also { it.third = p2 }
            4 -> g0_2(second, third, fourth as s0.u0_2<Any?>, fifth as s0.u0_2<Any?>, resultContinuation, 4).also { it.first = p2 }
            // Body 5 passes extra on explicitly because its constructor keeps the text in that
            // slot, not in first.
            5 -> g0_2(extra as String?, first as s0.u0_2<Any?>, second as t6.r_2<Any?, Any?, Any?, Any?, Any?>, third as String?, fourth as String?, fifth as String?, resultContinuation)
            6 -> g0_2(first, second, third, fourth, fifth, resultContinuation, 6)
            7 -> g0_2(first, second, third, fourth, fifth, resultContinuation, 7)
            8 -> g0_2(first, second, third, fourth, fifth, resultContinuation, 8).also { it.extra = p2 }
            9 -> g0_2(first, second, third, fourth, fifth, resultContinuation, 9).also { it.extra = p2 }
            10 -> g0_2(first, second, third, fourth, fifth, resultContinuation, 10).also { it.extra = p2 }
            11 -> g0_2(fourth as i1_2, fifth as Function1<*, *>, resultContinuation).also { it.third = p2 }
            12 -> g0_2(third as m7.g_2, fourth as r5.i4_2, fifth, resultContinuation)
            13 -> g0_2(first, second, third, fourth, fifth, resultContinuation, 13).also { it.extra = p2 }
            else -> g0_2(first, second, third, fourth, fifth, resultContinuation, 14)
        }

        return taskContinuationValue
    }

    // Kotlin sees only the Result form of invokeSuspend; it hands on to the body as the renamed SuspendLambda does
    // (on the JVM it overrides the stand-in's invokeSuspend(Object), which Kotlin takes for another member).
    @Suppress("ACCIDENTAL_OVERRIDE") override fun invokeSuspend(result: Result<Any?>): Any? = r(result.fold({ it }, { e6.g_2(it) }))

    /**
     * result is either the resumed value or, after invokeSuspend's fold, an e6.g_2 wrapper around
     * a failure. Every body passes it through throwOnFailure before using it, so a failure
     * surfaces at the matching suspension point.
     */
    override fun r(result: Any?): Any? {
        val unit = kotlin.Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (taskId) {
            // Runs the block only while the lifecycle is at or above the given state, and suspends
            // on a continuation until the observer completes it. Cleanup then runs on every path
            // that got past the DESTROYED check.
            0 -> {
                val lifecycle = second as w_2
                val jobHolder: u6.u_2
                val observerHolder: u6.u_2
                var failure: Throwable? = null
                if (label == 0) {
                    app.course.ResultKt.throwOnFailure(result)
                    // A lifecycle that is already DESTROYED returns Unit at once, without creating
                    // holders or registering anything.
                    if (lifecycle.c == p_2.DESTROYED) {
                        return unit
                    }
                    // Both holders are shared with f0_2: jobHolder lets the cleanup below find a
                    // job the observer stored there, and observerHolder lets the cleanup find the
                    // observer.
                    jobHolder = u6.u_2(0)
                    observerHolder = u6.u_2(0)
                    try {
                        val state = third as p_2
                        val scope = fourth as kotlinx.coroutines.CoroutineScope
                        val block = fifth
                        // The holders are saved in extra and first so the label 1 branch can
                        // restore them when the continuation resumes.
                        extra = jobHolder
                        first = observerHolder
                        label = 1
                        // The continuation wraps this coroutine. Its t() returns
                        // COROUTINE_SUSPENDED while the observer has not yet resumed it, and r
                        // then returns suspended.
                        val continuation = e7.l_2(1, y7.g_2.M(this))
                        continuation.u()
                        // State ordinals 2, 3 and 4 map to the pairs ON_CREATE/ON_DESTROY,
                        // ON_START/ON_STOP and ON_RESUME/ON_PAUSE. Any other ordinal gives null
                        // for both events.
                        val startEvent = when (state.ordinal) {
                            2 -> o_2.ON_CREATE
                            3 -> o_2.ON_START
                            4 -> o_2.ON_RESUME
                            else -> null
                        }
                        val stopEvent = when (state.ordinal) {
                            2 -> o_2.ON_DESTROY
                            3 -> o_2.ON_STOP
                            4 -> o_2.ON_PAUSE
                            else -> null
                        }
                        val observer = f0_2(startEvent, jobHolder, scope, stopEvent, continuation, m7.b_2(), block as Function2<*, *, *>)
                        // The observer goes into its holder before lifecycle.a, so a failure
                        // during or after registration still reaches the cleanup and removes it.
                        observerHolder.d = observer
                        lifecycle.a(observer)
                        val outcome = continuation.t()
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // Label 1 is the only resume point. Its throwOnFailure failure is captured,
                    // not thrown, so cleanup still runs first.
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHolder = first as u6.u_2
                    jobHolder = extra as u6.u_2
                    try {
                        app.course.ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cancels the running job and removes the observer, on success and on failure alike.
                val job = jobHolder.d as c1_2?
                if (job != null) {
                    job.d(null)
                }
                val observer = observerHolder.d as s_2?
                if (observer != null) {
                    lifecycle.f(observer)
                }
                // A captured failure is rethrown only after the job call and observer removal, so
                // an exception never leaves the observer registered.
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // Builds a fetch result. First it tries a snapshot computed from the cached entries
            // and the live response. If none is produced, it reads the response body into a
            // buffer. Both paths return a y4.i_2 tagged NETWORK.
            1 -> {
                val responseHolder = fourth as u6.u_2
                val snapshotHolder = first as u6.u_2
                val fetcher = third as d5.o_2
                val requestKey = fetcher.a_3
                val response = second as d5.s_2
                val dataSource = w4.h_2.NETWORK
                val body: Any?
                if (label == 2) {
                    app.course.ResultKt.throwOnFailure(result)
                    body = result
                } else {
                    val target: u6.u_2
                    val snapshot: Any?
                    if (label == 0) {
                        app.course.ResultKt.throwOnFailure(result)
                        val cached = snapshotHolder.d as x4.e_2?
                        val cachedResponse = responseHolder.d as d5.s_2?
                        second = response
                        extra = snapshotHolder
                        label = 1
                        // d5.o_2.c combines the cached snapshot, the cached response and the live
                        // response. Its result may be null, which sends control down the
                        // body-reading path.
                        snapshot = d5.o_2.c(fetcher, cached, cachedResponse, response, this)
                        if (snapshot === suspended) {
                            return suspended
                        }
                        target = snapshotHolder
                    } else if (label == 1) {
                        target = extra as u6.u_2
                        app.course.ResultKt.throwOnFailure(result)
                        snapshot = result
                    } else {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // target is snapshotHolder on both branches, so this write can replace a
                    // non-null cached snapshot with null.
                    target.d = snapshot
                    val written = snapshotHolder.d
                    if (written != null) {
                        // responseHolder is replaced with fetcher.i(written) before its headers
                        // are read, so the media type comes from that value, not from the earlier
                        // cachedResponse.
                        responseHolder.d = fetcher.i(written as x4.e_2)
                        val current = snapshotHolder.d!!
                        val source = fetcher.h(current as x4.e_2)
                        var mediaType: String? = null
                        val cachedMeta = responseHolder.d as d5.s_2?
                        if (cachedMeta != null) {
                            val headers = cachedMeta.d
                            if (headers != null) {
                                // mediaType stays null when there is no response or no headers;
                                // d5.o_2.f then derives the type from requestKey and null.
                                mediaType = headers.a()
                            }
                        }
                        val mimeType = d5.o_2.f(requestKey, mediaType)
                        return y4.i_2(source, mimeType, dataSource)
                    }
                    val responseBody = response.e
                    // A response without a body is reported through t0_2.t and returns null, not a
                    // result.
                    if (responseBody == null) {
                        t0_2.t("body == null")
                        return null
                    }
                    second = response
                    // extra is cleared because resuming at label 2 needs only the response in
                    // second and the body read.
                    extra = null
                    label = 2
                    body = r5.o3_2.n0(responseBody, this)
                    if (body === suspended) {
                        return suspended
                    }
                }
                val buffer = body as e8.h_2
                // Only a buffer with e above 0 yields a result. With e of 0, the body returns null
                // even though it read a body.
                if (buffer.e > 0L) {
                    val fileSystem = fetcher.e()
                    val source = w4.s_2(buffer, fileSystem, null)
                    // On this path the media type comes from the live response's d.a(), not from a
                    // cached response.
                    val mimeType = d5.o_2.f(requestKey, response.d.a())
                    return y4.i_2(source, mimeType, dataSource)
                }
                return null
            }
            // Reads values from the channel in second until iterator.b reports false. For each
            // value it starts an e0_2 block in the scope held in first, using the animatable and
            // the two states.
            2 -> {
                val channel = second as g7.g_2
                val iterator: g7.b_2
                val scope: e7.y_2
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = extra as g7.b_2
                    scope = first as e7.y_2
                    app.course.ResultKt.throwOnFailure(result)
                    hasNext = result
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    scope = first as e7.y_2
                    // The scope and iterator are saved in first and extra before every iterator.b
                    // call, so each resume at label 1 continues the same loop.
                    iterator = channel.iterator()
                    first = scope
                    extra = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val received = iterator.c()
                    // Skips to the newest value if more have arrived meanwhile.
                    val latest = g7.j_2.b(channel.r())
                    val target = latest ?: received
                    val animatable = third as o.c_2
                    val valueState = fourth as s0.u0_2<Any?>
                    val finishedState = fifth as s0.u0_2<Any?>
                    // This call takes no continuation, so the loop does not wait for the started
                    // block and moves straight to the next iterator.b.
                    e7.b0_2.u(scope, null, null, e0_2(target, animatable, valueState, finishedState, null, 9), 3)
                    first = scope
                    extra = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
            }
            // Mutually exclusive mutation: installs a mutator for the caller's job, interrupting
            // any earlier one, then takes the lock and runs the block. Afterwards it removes its
            // own mutator and releases the lock whether the block succeeds or fails.
            3 -> {
                var mutex = fourth as o.l0_2
                val lock: m7.b_2
                val mutator: o.k0_2
                var outcome: Any? = null
                var failure: Throwable? = null
                if (label == 2) {
                    mutex = first as o.l0_2
                    lock = extra as m7.b_2
                    mutator = third as o.k0_2
                    try {
                        app.course.ResultKt.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Any?
                    if (label == 0) {
                        app.course.ResultKt.throwOnFailure(result)
                        // The job comes from the context of the scope that o stored in third. The
                        // !! means a context without that element throws a NullPointerException
                        // before anything is installed.
                        val job = (third as e7.y_2).n().g(e7.v_2.e)!!
                        mutator = o.k0_2(job as c1_2)
                        val mutators = mutex.a
                        // Retries the compare-and-set while the slot still holds previous; if
                        // another writer replaced it, the outer loop re-reads and compares against
                        // the new holder.
                        swap@ while (true) {
                            val previous = mutators.get() as o.k0_2?
                            if (previous != null) {
                                val priority = o.j0_2.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (mutators.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        // Only the writer whose compare-and-set succeeded calls d
                                        // on the previous mutator's job, so a displaced mutator is
                                        // interrupted once per successful swap.
                                        previous.a.d(i7.h_2("Mutation interrupted", 1))
                                    }
                                    break@swap
                                }
                            } while (mutators.get() === previous)
                        }
                        lock = mutex.b
                        block = fifth
                        // Mutator, lock, block and mutex are saved before lock.e, because that
                        // call can suspend and label 1 must restore all four.
                        third = mutator
                        extra = lock
                        first = block
                        second = mutex
                        label = 1
                        if (lock.e(this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        mutex = second as o.l0_2
                        block = first
                        lock = extra as m7.b_2
                        mutator = third as o.k0_2
                        app.course.ResultKt.throwOnFailure(result)
                    } else {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // Before running the block, first switches from the block to the mutex,
                        // which is all that label 2 and the cleanup still need besides mutator and
                        // lock.
                        third = mutator
                        extra = lock
                        first = mutex
                        second = null
                        label = 2
                        // The block gets this instance as its continuation. If it suspends, r
                        // returns suspended and resumes at label 2 with the block's result.
                        outcome = (block as Function1<Any?, Any?>).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // Clears the current mutator and releases the lock, on success and on failure alike.
                try {
                    val mutators = mutex.a
                    // The slot is cleared only while it still holds this mutator. A newer mutator
                    // that displaced it stays installed.
                    while (!mutators.compareAndSet(mutator, null) && mutators.get() === mutator) {
                    }
                    if (failure != null) {
                        throw failure
                    }
                } catch (e: Throwable) {
                    // The lock is released before rethrowing, so a failed block does not leave it
                    // held.
                    lock.g(null)
                    throw e
                }
                lock.g(null)
                return outcome
            }
            // Loads cover bytes while the cover is visible, then clears them once the earliest
            // expiry has passed. Hiding the cover clears the bytes at once.
            4 -> {
                val attachment = third as CourseSummary
                val visible = fourth as s0.u0_2<Any?>
                val owner = second as CoverState?
                var bytesState = fifth as s0.u0_2<Any?>
                val scope = first
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            bytesState = extra as s0.u0_2<Any?>
                            app.course.ResultKt.throwOnFailure(result)
                            bytesState.value = null
                            return unit
                        }
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.course.ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    // Bytes are cleared only when hidden. A visible cover with no owner or no
                    // coverUrl returns without touching bytes already loaded.
                    if (!(visible.value as Boolean)) {
                        bytesState.value = null
                    }
                    if (!(visible.value as Boolean) || owner == null || attachment.coverUrl == null) {
                        return unit
                    }
                    val loader = owner.bytesLoader
                    first = scope
                    label = 1
                    // A load result equal to COROUTINE_SUSPENDED returns suspended; resuming at
                    // label 1 treats the delivered value as the loaded bytes.
                    loaded = loader.g(attachment)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val bytes = loaded as ByteArray?
                if (bytes != null) {
                    bytesState.value = bytes
                }
                // Clears the loaded bytes once the earliest expiry time has passed.
                val iterator = d5.g_2.N(arrayOf(attachment.expiresAt, owner!!.expiresAt)).iterator()
                val earliest: Instant?
                if (!iterator.hasNext()) {
                    earliest = null
                } else {
                    // A value that parseIsoInstant returns null for becomes Instant.EPOCH. That
                    // wins the minimum, makes the wait zero and clears the bytes right after
                    // loading.
                    var minimum = app.course2.CourseApi.parseIsoInstant(iterator.next() as String?) ?: Instant.EPOCH
                    while (iterator.hasNext()) {
                        val candidate = app.course2.CourseApi.parseIsoInstant(iterator.next() as String?) ?: Instant.EPOCH
                        if (minimum > candidate) {
                            minimum = candidate
                        }
                    }
                    earliest = minimum
                }
                if (earliest == null) {
                    return unit
                }
                val remaining: Any? = try {
                    // Example: a clock at 10:00:00 and an earliest expiry at 10:00:30 give 30000
                    // ms. A throw during the computation is wrapped and counted as 0.
                    Duration.between(owner.clock.instant(), earliest).toMillis()
                } catch (e: Throwable) {
                    e6.g_2(e)
                }
                val millis = (if (remaining is e6.g_2) 0L else remaining as Number).toLong()
                // An expiry already in the past gives a negative span, clamped to 0, so the clear
                // is not skipped.
                val wait = if (millis >= 0L) millis else 0L
                first = null
                // Only bytesState is needed after the wait, so it goes into extra and the scope
                // slot is released.
                extra = bytesState
                label = 2
                if (e7.b0_2.i(wait, this) === suspended) {
                    return suspended
                }
                // Runs when e7.b0_2.i returns without suspending; a suspended wait reaches the
                // same clear through the label 2 branch.
                bytesState.value = null
                return unit
            }
            // Loads text for a non-blank source through e7.b0_2.D on l7.d_2.f and publishes it to
            // the state in first as a TextResult with false.
            5 -> {
                val text: Any?
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.course.ResultKt.throwOnFailure(result)
                    text = result
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    val source = extra as String?
                    if (source == null || c7.l_2.J0(source)) {
                        return unit
                    }
                    // The source sits in the fourth argument position between the captured
                    // third/fourth values and fifth; changing the order changes what TextLoadCall
                    // receives.
                    val call = TextLoadCall(second, third, fourth, source, fifth, 0)
                    label = 1
                    text = e7.b0_2.D(l7.d_2.f, n0.t_2(call, null, 3) as Function2<Any?, Any?, Any?>, this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                (first as s0.u0_2<Any?>).value = TextResult(text as String?, false)
                return unit
            }
            // Runs r1_2 on e7.l0_2.a, writes the returned list into the state in fourth, then sets
            // the state in fifth to false.
            6 -> {
                val target: s0.u0_2<Any?>
                val items: Any?
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The target state is restored from extra on resume because it was saved there
                    // before the call that may suspend.
                    target = extra as s0.u0_2<Any?>
                    app.course.ResultKt.throwOnFailure(result)
                    items = result
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    target = fourth as s0.u0_2<Any?>
                    val dispatcher = e7.l0_2.a
                    val task = r1_2(first as String?, second as List<*>?, third as String?, null, 1)
                    extra = target
                    label = 1
                    items = e7.b0_2.D(dispatcher, task, this)
                    if (items === suspended) {
                        return suspended
                    }
                }
                target.value = items as List<*>?
                (fifth as s0.u0_2<Any?>).value = false
                return unit
            }
            // Debounced search: a blank query resets the states at once. Otherwise it sets
            // loading, waits 180 through e7.b0_2.i, runs e7.a1_2 on e7.l0_2.a and publishes the
            // list.
            7 -> {
                var results = second as s0.u0_2<Any?>
                val query = first as s0.u0_2<Any?>
                val errorMessage = fourth as s0.u0_2<Any?>
                val loading = third as s0.u0_2<Any?>
                var found: Any? = null
                if (label == 2) {
                    results = extra as s0.u0_2<Any?>
                    try {
                        app.course.ResultKt.throwOnFailure(result)
                        found = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        errorMessage.value = "\u8bfe\u7a0b\u8bcd\u6c47\u6682\u65f6\u65e0\u6cd5\u68c0\u7d22"
                        loading.value = false
                        return unit
                    }
                } else {
                    if (label == 0) {
                        app.course.ResultKt.throwOnFailure(result)
                        // query.value is cast to String, so a null query value throws here instead
                        // of counting as blank.
                        if (c7.l_2.J0(query.value as String)) {
                            results.value = f6.r_2.d
                            loading.value = false
                            errorMessage.value = null
                            return unit
                        }
                        // The error text is cleared when loading starts, so a failure message from
                        // an earlier search does not outlast a new one.
                        loading.value = true
                        errorMessage.value = null
                        label = 1
                        if (e7.b0_2.i(180L, this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        app.course.ResultKt.throwOnFailure(result)
                    } else {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val dispatcher = e7.l0_2.a
                        val search = e7.a1_2(fifth as List<*>?, query, null, 4)
                        // results is saved in extra so that resuming at label 2 writes to the same
                        // state.
                        extra = results
                        label = 2
                        found = e7.b0_2.D(dispatcher, search as Function2<Any?, Any?, Any?>, this)
                        if (found === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        errorMessage.value = "\u8bfe\u7a0b\u8bcd\u6c47\u6682\u65f6\u65e0\u6cd5\u68c0\u7d22"
                        loading.value = false
                        return unit
                    }
                }
                // Even publishing is guarded: a result that fails the List cast sets the error
                // text, as a failed search does.
                try {
                    results.value = found as List<*>?
                    loading.value = false
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorMessage.value = "\u8bfe\u7a0b\u8bcd\u6c47\u6682\u65f6\u65e0\u6cd5\u68c0\u7d22"
                    loading.value = false
                    return unit
                }
            }
            // Runs an assessment step through runAccountTask and reports the outcome only if the
            // question key still matches the view model's interaction generation. The busy action
            // is released afterwards on both success and failure.
            8 -> {
                val viewModel = first as AssessmentViewModel
                val questionKey = fourth as QuestionKey
                var task: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        app.course.ResultKt.throwOnFailure(result)
                        task = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    val questionId = third as String?
                    val state = fifth as ActiveQuestion
                    try {
                        val serial = questionKey.accountSessionEpoch
                        val step = AssessmentStep(viewModel, state, null, 1)
                        extra = null
                        label = 1
                        // questionId is cast to String inside the try, so a null id becomes a
                        // captured failure and still reaches releaseBusy.
                        task = suspend { viewModel.runAccountTask(questionId as String, serial, block = step as suspend (String) -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                        if (task === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Wrapping the failure in e6.g_2 lets success and failure share one outcome value
                // for the checks below.
                val outcome: Any? = if (failure == null) task else e6.g_2(failure)
                if (outcome !is e6.g_2) {
                    // A stale key, from a question that has since changed, makes both the success
                    // and failure paths leave the message alone.
                    if (AssessmentKeys.sameKey(questionKey, viewModel.interactionGeneration)) {
                        viewModel.setQuestionMessage(null)
                    }
                }
                val error = e6.h_2.a(outcome)
                if (error != null && AssessmentKeys.sameKey(questionKey, viewModel.interactionGeneration)) {
                    viewModel.onQuestionTaskFailed()
                    // For an ApiException whose errorCode is one of these two codes, the error's
                    // own message is shown. Every other error uses viewModel.errorMessage.
                    val expiredCodes = f6.l_2.r0(arrayOf("ASSESSMENT_TOTAL_TIME_LIMIT_EXPIRED",
                            "ASSESSMENT_QUESTION_TIME_LIMIT_EXPIRED")) as Iterable<*>
                    val apiError = error as? ApiException
                    viewModel.setQuestionMessage(if (f6.m_2.D0(expiredCodes, apiError?.errorCode)) error.message else viewModel.errorMessage(error))
                }
                // Reached after success and after a captured failure. Only an invalid label or a
                // failing first throwOnFailure skips it.
                viewModel.releaseBusy(second as AssessmentAction)
                return unit
            }
            // Resolves the question's audio source through runAccountTask and writes it into the
            // active question state. On a failure other than cancellation it logs and stores a
            // fixed retry text.
            9 -> {
                val question = (fifth as ActiveQuestion).question
                val viewModel = first as AssessmentViewModel
                val questionKey = second as QuestionKey
                var task: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        app.course.ResultKt.throwOnFailure(result)
                        task = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    val resolver = third as AudioResolver
                    val audioKey = fourth as String?
                    try {
                        val id = questionKey.accountId
                        val serial = questionKey.accountSessionEpoch
                        val load = e0_2(viewModel, resolver, audioKey, null, 17)
                        extra = null
                        label = 1
                        // id and serial come from the same questionKey used for the stale-result
                        // checks below, so the task runs for the account captured at start.
                        task = suspend { viewModel.runAccountTask(id, serial, block = load as suspend (String) -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                        if (task === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        // The task result must be a TaskOutcome whose value is a String or null; a
                        // failed cast becomes the failure handled below.
                        outcome = (task as TaskOutcome<*>).value as String?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    outcome = e6.g_2(failure)
                }
                if (outcome !is e6.g_2) {
                    val audioSource = outcome as String?
                    val state = viewModel.getQuestionState() as? ActiveQuestion
                    if (AssessmentKeys.sameKey(questionKey, viewModel.interactionGeneration)) {
                        val currentId = state?.question?.questionId
                        // Both the generation key and the question id must match. Example: audio
                        // loaded for question q1 is dropped if the state now shows q2.
                        if (currentId == question.questionId) {
                            viewModel.setQuestionState(ActiveQuestion.`copy$default`(state, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, audioSource,
                                    false, null, 32767))
                        }
                    }
                }
                val error = e6.h_2.a(outcome)
                // Cancellation skips both the log and the retry text, so a cancelled load leaves
                // the state as it was.
                if (error != null && error !is CancellationException) {
                    Log.w("AssessmentAudio", w6.a_2.o(error))
                    val state = viewModel.getQuestionState() as? ActiveQuestion
                    if (AssessmentKeys.sameKey(questionKey, viewModel.interactionGeneration)) {
                        val currentId = state?.question?.questionId
                        if (currentId == question.questionId) {
                            viewModel.setQuestionState(ActiveQuestion.`copy$default`(state, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
                                    false,
                                    "\u9898\u76ee\u97f3\u9891\u6682\u672a\u52a0\u8f7d\u6210\u529f\uff0c\u8bf7\u70b9\u51fb\u91cd\u8bd5\u3002",
                                    32767))
                        }
                    }
                }
                return unit
            }
            // When the guard in first allows it, requests a speech grant through the view model's
            // api and returns the call's result directly as this body's value.
            10 -> {
                // value is read from extra before extra is cleared, because resuming at label 1
                // needs only the result.
                val value = extra as String?
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        app.course.ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    if ((first as CallGuard).current()) {
                        val api = (second as AssessmentViewModel).api
                        // The relay wraps the listener in fifth and is passed to
                        // getSpeechGrantByEvent as its last argument.
                        val relay = ProgressRelay(fifth as ProgressListener, 1)
                        extra = null
                        label = 1
                        outcome = suspend { api.getSpeechGrantByEvent(value as String, third as String, fourth as String, relay) }.startCoroutineUninterceptedOrReturn(this)
                    } else {
                        t0_2.t("Check failed.")
                    }
                }
                return outcome
            }
            // Same lock-and-mutate flow as body 3, but the mutator is an h1_2 built with
            // f1_2.Default and is installed through i1_2.a instead of an inline compare-and-set
            // loop.
            11 -> {
                var mutex = fourth as i1_2
                val lock: m7.b_2
                val mutator: h1_2
                var outcome: Any? = null
                var failure: Throwable? = null
                if (label == 2) {
                    mutex = first as i1_2
                    lock = extra as m7.b_2
                    mutator = third as h1_2
                    try {
                        app.course.ResultKt.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Any?
                    if (label == 0) {
                        app.course.ResultKt.throwOnFailure(result)
                        // The job is read from the context of the scope in third; a missing
                        // element throws before any mutator is installed.
                        val job = (third as e7.y_2).n().g(e7.v_2.e)!!
                        mutator = h1_2(f1_2.Default, job as c1_2)
                        i1_2.a(mutex, mutator)
                        lock = mutex.b
                        block = fifth
                        // Saved in the same slots as body 3, so the label 1 and label 2 branches
                        // mirror that body.
                        third = mutator
                        extra = lock
                        first = block
                        second = mutex
                        label = 1
                        if (lock.e(this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        mutex = second as i1_2
                        block = first
                        lock = extra as m7.b_2
                        mutator = third as h1_2
                        app.course.ResultKt.throwOnFailure(result)
                    } else {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        third = mutator
                        extra = lock
                        first = mutex
                        second = null
                        label = 2
                        outcome = (block as Function1<Any?, Any?>).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // Clears the current mutator and releases the lock, on success and on failure alike.
                try {
                    val mutators = mutex.a
                    // The slot is cleared only while it still holds this mutator; a mutator
                    // installed later by i1_2.a stays.
                    while (!mutators.compareAndSet(mutator, null) && mutators.get() === mutator) {
                    }
                    if (failure != null) {
                        throw failure
                    }
                } catch (e: Throwable) {
                    // The lock is released on the failure path too, before the exception
                    // propagates.
                    lock.g(null)
                    throw e
                }
                lock.g(null)
                return outcome
            }
            // Waits on the semaphore in third through a, runs the action once with the argument,
            // then calls c on the semaphore.
            12 -> {
                val action: r5.i4_2
                val semaphore: m7.f_2
                val argument: Any?
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    argument = second
                    action = first as r5.i4_2
                    semaphore = extra as m7.g_2
                    app.course.ResultKt.throwOnFailure(result)
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    semaphore = third as m7.g_2
                    action = fourth as r5.i4_2
                    argument = fifth
                    // Semaphore, action and argument are copied into extra, first and second
                    // before waiting, because label 1 reads them from there.
                    extra = semaphore
                    first = action
                    second = argument
                    label = 1
                    if (semaphore.a(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // action.invoke takes no continuation, so the span between a and c covers only
                    // this plain call, and finally calls c whether it returns or throws.
                    return action.invoke(argument)
                } finally {
                    semaphore.c()
                }
            }
            // Builds an r2_2 detector from the scope in extra, s.m1_2 of the pointer scope and the
            // four callbacks, then runs it through r5.o3_2.e. Unit is returned once that call
            // completes.
            13 -> {
                val pointerScope = first as c2.a0_2
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    app.course.ResultKt.throwOnFailure(result)
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    val scope = extra as e7.y_2
                    val pressScope = s.m1_2(pointerScope)
                    val detector = r2_2(scope, pressScope, second as Function1<*, *>, third as Function1<*, *>,
                            fourth as Function3<*, *, *, *>, fifth as Function1<*, *>, null)
                    label = 1
                    if (r5.o3_2.e(pointerScope, detector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Creates an install request and passes it to the launcher. A failure other than
                // cancellation is turned into a message state and a permission state, and busy is
                // set to false on every exit after the first step.
                val busy = fifth as s0.u0_2<Any?>
                val manager = (second as ApkUpdateViewModel).manager
                val launcher: c.q_2
                if (label != 0) {
                    if (label != 1) {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the launcher comes from extra; the result check happens inside the
                    // try below, so busy is still reset.
                    launcher = extra as c.q_2
                } else {
                    app.course.ResultKt.throwOnFailure(result)
                    launcher = first as c.q_2
                }
                try {
                    try {
                        val request: Any?
                        if (label == 1) {
                            app.course.ResultKt.throwOnFailure(result)
                            request = result
                        } else {
                            extra = launcher
                            label = 1
                            request = manager.createInstallRequest(this)
                            if (request === suspended) {
                                return suspended
                            }
                        }
                        launcher.V0(request)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // In the RECHECK_REQUIRED phase the message state is cleared to null
                        // instead of showing the fixed text.
                        val message = if ((manager.stateHolder.value as UpdateState).phase != UpdatePhase.RECHECK_REQUIRED)
                            "\u6682\u65f6\u65e0\u6cd5\u5f00\u59cb\u5b89\u88c5\uff0c\u8bf7\u91cd\u8bd5\u3002"
                        else
                            null
                        (third as s0.u0_2<Any?>).value = message
                        (fourth as s0.u0_2<Any?>).value = manager.context.packageManager.canRequestPackageInstalls()
                    }
                } catch (e: Throwable) {
                    // Cancellation and any other rethrown error also set busy to false before
                    // propagating, so busy does not stay true.
                    busy.value = false
                    throw e
                }
                busy.value = false
                return unit
            }
        }
    }
}
