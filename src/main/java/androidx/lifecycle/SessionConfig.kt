/*
 * Runs many small suspending jobs through one continuation class, e0_2: lifecycle launching,
 * shared-flow starting, text selection, animation, scroll capture and queues, update checks and
 * learning-session requests. The variant number picks the body that r executes. invoke builds a
 * fresh copy with create, which moves the captured values and the call's argument into the slots
 * that body reads, then starts r with Unit. Each body is a state machine: before a suspending call
 * it stores what it needs into input, subject or payload and sets label, so a later r call with
 * the result resumes at the matching branch. Several bodies hand off to private helpers and to the
 * extension functions at the end, most of which call view-model or API members directly and return
 * Unit without suspending.
 */
package androidx.lifecycle

import app.functions.MethodReference as BoundMethod
import app.exam.ExamActionTask as FallbackTask
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.widget.Toast
import base.Failures
import capture.ScrollCapture
import kotlinx.coroutines.channels.BufferOverflow as Overflow
import collections.Lists
import continuations.SuspendingBlock
import coroutinecore.EmptyCallContext
import coroutinecore.Resumable
import coroutines.DispatcherSet
import coroutines.Launch
import app.tasks.MultiTaskLambda as ResourceReader
import coroutines.Scope
import coroutines.scopeContext
import errors.Errors
import flowimpl.IgnoringCollector
import flowimpl.TransformedStream
import flows.PolicyCommands
import flows.PositiveCount
import flows.ShareSignal
import flows.SharedValueFlow
import flows.SignalCollector
import flows.SkipInitial
import flows.StartPolicies
import flows.StartPolicy
import flows.Stream
import flows.StreamDefaults
import flows.Streams
import foundation.FrameStep
import foundation.TaggedPair
import foundation.TaggedTask



import functions.Callable3
import gestures.ScaleReader
import e3.k_2 as IntBounds
import n7.Request
import n7.RequestBuilder
import interop.RectConversions
import intrinsics.SuspendState
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import java.util.regex.Pattern
import jobs.RunningJob
import learning.AnswerResponse
import app.learning2.ApiClient
import app.learning2.StudentAvatar as AvatarInfo
import learning.AvatarUpload
import learning.ResourceRef
import app.learning2.ContentMapper as ResponseParser
import app.learning2.StudentUser as Student
import app.learning2.BootstrapPayload as StudentProfile
import learning.UpdateResponse
import learning.UploadTarget
import longmaps.LongKeyMap
import longmaps.LongKeyMaps
import mainhandler.MainDispatcherHolder
import animation.AnimatedValue
import motion.CachedFetch
import motion.FlingState
import app.learning.LearningActionContinuation as ItemsApplier
import motion.MotionDefaults
import o.j_2 as MotionSpec
import motion.ZeroCheck
import app.course2.CourseApi as Endpoints
import org.json.JSONObject
import e6.g_2 as Failed
import e6.h_2 as Outcomes
import androidx.lifecycle.LifecycleEventObserver as AttachListener
import platform.PointerScope
import platform.ScopeHolder
import app.practice.RemoteCallbackApi as ActiveSession
import practice.AppStates
import practice.AppVersions
import app.practice.CompletedAssessment
import app.practice.OffsetTracker as CoverCacheEntry
import app.practice.BiConsumerAdapter as EntryConsumer
import practice.ExamFilter
import practice.ExamSection
import practice.FormRef
import app.practice.AuthenticatedResult as ItemsResult
import practice.LessonEntry
import practice.LessonState
import app.AccountTask as OwnerItemsMapper
import practice.PracticeItem
import app.practice.ReadyState2 as ProfileLoaded
import practice.ReleaseInfo
import app.practice.AssessmentViewModel as Resources
import practice.TempFileTask
import practice.UpdateFetcher
import practice.UpdateSources
import util.Equality
import refs.FloatBox
import refs.LambdaBase
import refs.LongBox
import refs.ValueRef
import androidx.compose.runtime.Recomposer as FrameRunner
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import runtime.MutableValue
import runtime.ValueHolder
import scheduling.BlockingDispatcher
import s.a3_2 as ScrollQueue
import s.y2_2 as ScrollRequest
import s.k2 as ScrollTarget
import selection.Anchor
import selection.ClassifierHolder
import selection.ClassifierLoader
import selection.Directions
import n0.q_2 as Selectable
import app.lesson.sync.b0_2 as Selection
import selection.SelectionController
import selection.SelectionFinder
import sources.BlockStream
import strings.Texts
import textinput.InputMode
import textinput.InputState
import s2.l0_2 as TextLayout
import s2.o0_2 as TextSpan

/**
 * Several suspending blocks sharing one class; [variant] picks the block and
 * [label] is the point at which a suspended block resumes.
 */
class e0_2 : SuspendingBlock, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call, so the next r call picks the matching branch. An unexpected value reaches
     * t0_2.t with the resume-before-invoke message.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed per instance: r switches on it, and create uses it to choose which constructor copies
     * the slots. Numbers 0 to 27 have their own branches. Anything else, including 28 from the
     * scroll-queue constructor, falls into the scroll-request loop.
     */
    @JvmField val variant: Int
    /**
     * General slot whose meaning depends on the variant: a lock, lifecycle, flow, context or view
     * model. While a body is suspended it may instead hold a saved local, such as a scope, a
     * classifier holder or the pending scroll target.
     */
    @JvmField var subject: Any? = null
    /**
     * The one value slot that is never reassigned after construction. It holds each variant's
     * fixed argument, such as a block, an initial value, a consumer, a token or a query map.
     */
    @JvmField val extra: Any?
    @JvmField var payload: Any? = null
    /**
     * Usually the argument given to create, such as a scope, a signal, a session id or a policy.
     * Otherwise it is the spill slot where a body parks a local, such as a lock or running job,
     * before it suspends.
     */
    @JvmField var input: Any? = null

    /**
     * Variant 1 keeps the lifecycle in subject, the state in extra and the block in payload.
     * create later sets input to the scope the body runs in.
     */
    constructor(lifecycle: w_2, state: p_2, block: Function2<Any?, Any?, Any?>, completion: Resumable?) : super(2, completion) {
        variant = 1
        subject = lifecycle
        extra = state
        payload = block
    }

    /**
     * Three-slot form that create uses for variants 2, 6, 12, 13, 15 to 17 and 20 to 23. The
     * second argument goes into payload and the third into extra, not in argument order.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        subject = first
        payload = second
        extra = third
    }

    /**
     * Four-slot form for bodies that capture four values (3, 5, 8, 9, 11, 14, 18, 19 and 24 to
     * 27). The first value goes to input, then subject, payload and extra, in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        input = first
        subject = second
        payload = third
        extra = fourth
    }

    /**
     * Variant 0 keeps the lock in subject and the block in extra. r copies them into input and
     * payload before it requests the lock.
     */
    constructor(lock: Lock, block: Function2<Any?, Any?, Any?>, completion: Resumable?) : super(2, completion) {
        variant = 0
        subject = lock
        extra = block
    }

    /**
     * Variant 7 keeps only the holder and the block. subject and input stay null until r spills
     * the holder and its lock into them.
     */
    constructor(holder: ClassifierHolder, block: Function2<Any?, Any?, Any?>, completion: Resumable?) : super(2, completion) {
        variant = 7
        extra = holder
        payload = block
    }

    /**
     * Variant 28, the scroll-request loop. create stores its argument into payload, where the loop
     * reads its scope.
     */
    constructor(queue: ScrollQueue, completion: Resumable?) : super(2, completion) {
        variant = 28
        extra = queue
    }

    /**
     * Variant 10 keeps the state in payload and the fling in extra. create puts its argument into
     * subject, which the body reads as a Scope.
     */
    constructor(state: MutableValue<Any?>, fling: FlingState, completion: Resumable?) : super(2, completion) {
        variant = 10
        payload = state
        extra = fling
    }

    /**
     * Variant 4. The factory is stored cast to LambdaBase, and create casts it back to
     * functions.Callback2. The reference is the shared slot that holds the newest RunningJob.
     */
    constructor(factory: functions.Callback2<Any?, Any?>, reference: AtomicReference<*>, block: Function2<Any?, Any?, Any?>, completion: Resumable?) : super(2, completion) {
        variant = 4
        subject = factory as LambdaBase
        payload = reference
        extra = block
    }

    /**
     * Each call starts a fresh instance from create with arg as its argument, so this instance's
     * own label and spill slots stay untouched. Only that copy's state machine advances.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        val next = create(completion as Resumable, arg) as e0_2
        return when (variant) {
            6, 10 -> {
                // These blocks never finish normally, so the caller always sees a suspension.
                next.r(Unit)
                SuspendState.COROUTINE_SUSPENDED
            }
            else -> next.r(Unit)
        }
    }

    /**
     * Copies the captured slots into a new instance of the same variant. Where a body reads the
     * call's argument, value goes into the slot that body expects: input for 1, 2, 4, 6, 15 to 17
     * and 20 to 23, subject for 10, and payload for the scroll loop. Variants 3, 5, 8, 9, 11, 14,
     * 18, 19 and 24 to 27 carry this instance's input over instead. Variants 0, 7, 12 and 13
     * ignore value.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        when (variant) {
            0 -> return e0_2(subject as Lock, extra as Function2<Any?, Any?, Any?>, completion)
            1 -> {
                val next = e0_2(subject as w_2, extra as p_2, payload as Function2<Any?, Any?, Any?>, completion)
                next.input = value
                return next
            }
            4 -> {
                val next = e0_2(subject as functions.Callback2<Any?, Any?>, payload as AtomicReference<*>, extra as Function2<Any?, Any?, Any?>, completion)
                next.input = value
                return next
            }
            7 -> return e0_2(extra as ClassifierHolder, payload as Function2<Any?, Any?, Any?>, completion)
            10 -> {
                val next = e0_2(payload as MutableValue<Any?>, extra as FlingState, completion)
                next.subject = value
                return next
            }
            3, 5, 8, 9, 11, 14, 18, 19, 24, 25, 26, 27 -> return e0_2(input, subject, payload, extra, completion, variant)
            12, 13 -> return e0_2(subject, payload, extra, completion, variant)
            2, 6, 15, 16, 17, 20, 21, 22, 23 -> {
                val next = e0_2(subject, payload, extra, completion, variant)
                next.input = value
                return next
            }
            else -> {
                val next = e0_2(extra as ScrollQueue, completion)
                next.payload = value
                return next
            }
        }
    }

    // Kotlin sees only the Result form of invokeSuspend; it hands on to the body as the renamed SuspendLambda does
    // (on the JVM it overrides the stand-in's invokeSuspend(Object), which Kotlin takes for another member).
    @Suppress("ACCIDENTAL_OVERRIDE") override fun invokeSuspend(result: Result<Any?>): Any? = r(result.fold({ it }, { e6.g_2(it) }))

    /**
     * Runs one step of the variant's body. result is Unit on first entry, or the value a suspended
     * call resumed with. The method returns COROUTINE_SUSPENDED when the body parks, so the caller
     * must resume it later; otherwise it returns the body's final value, often Unit.
     */
    override fun r(result: Any?): Any? {
        var done: Any? = Unit
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val lock: Lock
                val block: Any?
                when (label) {
                    0 -> {
                        // On first entry result is Unit. On a resume, a failure that invokeSuspend
                        // wrapped in Failed is rethrown here before any work, and the same check
                        // opens every later label.
                        Failures.throwOnFailure(result)
                        lock = subject as Lock
                        val body = extra as SuspendingBlock
                        // Lock and body are spilled before locking, so label 1 can restore both if
                        // lock suspends.
                        input = lock
                        payload = body
                        label = 1
                        if (lock.lock(this) == suspended) return suspended
                        block = body
                    }
                    1 -> {
                        block = payload as SuspendingBlock
                        lock = input as Lock
                        Failures.throwOnFailure(result)
                    }
                    2 -> {
                        lock = input as Lock
                        try {
                            Failures.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                        return done
                    }
                    else -> {
                        // A label outside 0 to 2 means r was called on an instance that was never
                        // started through invoke.
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // The lock stays in input during the scoped call so label 2 can release it.
                    // payload is cleared because the block is no longer needed. Every exit after
                    // the lock is acquired, normal or thrown, reaches unlock(null).
                    val scoped = d0_2(block, null, 0)
                    input = lock
                    payload = null
                    label = 2
                    if (Launch.scoped(scoped, this) == suspended) return suspended
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return done
            }
            // Hands the lifecycle, state, the scope from create and the block to g0_2, and runs
            // that on the main dispatcher's immediate form. The body ends when that switch ends
            // (label 1).
            1 -> {
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val scope = input as Scope
                        val defaultDispatcher = DispatcherSet.defaultDispatcher
                        val main = MainDispatcherHolder.dispatcher.immediate
                        val lifecycle = subject as w_2
                        val state = extra as p_2
                        val block = payload as Function2<Any?, Any?, Any?>
                        val body = g0_2(lifecycle, state, scope, block, null)
                        label = 1
                        if (Launch.switchTo(main, body, this) == suspended) done = suspended
                    }
                    1 -> Failures.throwOnFailure(result)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }
            // Handles one ShareSignal sent from variant 3's command stream. Ordinal 0 collects
            // upstream into the shared flow (label 1), ordinal 1 does nothing, and ordinal 2
            // writes the initial value back into the flow. Any other ordinal reaches
            // Errors.noWhenBranch.
            2 -> {
                val target = payload as SharedValueFlow
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val ordinal = (input as ShareSignal).ordinal
                        if (ordinal == 0) {
                            val upstream = Stream.of(subject)
                            label = 1
                            if (upstream.collect(target, this) == suspended) done = suspended
                            return done
                        }
                        if (ordinal == 1) return done
                        if (ordinal == 2) {
                            val initial = extra as Float?
                            if (initial as Any? === Streams.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            // Reached only when the stored initial value is not the
                            // Streams.NO_VALUE marker, so the marker itself is never written into
                            // the flow.
                            target.updateValue(null, initial)
                            return done
                        }
                        Errors.noWhenBranch()
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        return done
                    }
                    else -> t0_2.t("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Chooses how upstream feeds the shared flow, from the start policy in input. EAGER
            // collects at once (label 1). LAZY waits for a positive subscription count (label 2),
            // then collects (label 3). Any other policy drives collection through command signals
            // (label 4).
            3 -> {
                val upstream = Stream.of(subject)
                val target = payload as SharedValueFlow
                var capacity = 0
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val started = input as StartPolicy
                        if (started === StartPolicies.EAGER) {
                            label = 1
                            if (upstream.collect(target, this) == suspended) return suspended
                            return done
                        }
                        if (started !== StartPolicies.LAZY) {
                            // Start and stop collecting as the policy's commands arrive.
                            val counts = target.subscriptionCount()
                            // Subscription counts become policy commands, filtered through
                            // SkipInitial and Streams.distinct. SignalCollector hands each
                            // resulting signal to a variant 2 block built over the same upstream,
                            // target and initial value.
                            val commands = PolicyCommands(started, null)
                            val defaultCapacity = StreamDefaults.CAPACITY
                            val empty = EmptyCallContext.INSTANCE
                            var overflow = Overflow.SUSPEND
                            val commandStream = TransformedStream(commands, counts, empty, -2, overflow)
                            val skip = SkipInitial(2, null, 0)
                            val signals = Streams.distinct(Streams.distinct(TaggedPair(10, commandStream, skip)))
                            val initial = extra as Float?
                            val handler = e0_2(upstream, target, initial, null, 2)
                            label = 4
                            val collector = SignalCollector(handler, null)
                            var merged = TransformedStream(collector, signals, empty, -2, overflow)
                            val mergedContext = merged.context
                            empty.plus(mergedContext)
                            val suspendMode = Overflow.SUSPEND
                            val mergedOverflow = merged.overflow
                            val mergedCapacity = merged.capacity
                            // capacity starts at 0 and takes the merged stream's capacity only
                            // when overflow is SUSPEND and that capacity is neither the -3 nor the
                            // -2 marker. A negative result is clamped to Int.MAX_VALUE, and
                            // overflow then takes the merged stream's setting.
                            if (overflow == suspendMode) {
                                if (mergedCapacity != -3 && mergedCapacity != -2) {
                                    capacity = mergedCapacity + 0
                                    if (capacity < 0) {
                                        capacity = Int.MAX_VALUE
                                    }
                                }
                                overflow = mergedOverflow
                            }
                            // The merged stream is rebuilt only when the computed capacity or
                            // overflow differs from its own. For example, a merged capacity of -2
                            // leaves capacity at 0, which differs, so a new TransformedStream with
                            // capacity 0 is made over the same transform and source.
                            if (!Equality.equal(mergedContext, mergedContext) || capacity != mergedCapacity || overflow != mergedOverflow) {
                                merged = TransformedStream(merged.transform as Callable3, merged.source, mergedContext, capacity, overflow)
                            }
                            // IgnoringCollector drops every value. The body only needs the
                            // collection to run until it finishes or suspends, and label 4 then
                            // just returns.
                            var collected = merged.collect(IgnoringCollector.INSTANCE, this)
                            if (collected != suspended) collected = done
                            if ((if (collected != suspended) done else collected) == suspended) return suspended
                            return done
                        }
                        // Wait for the first subscriber before collecting.
                        val counts = target.subscriptionCount()
                        val positive = PositiveCount(2, null)
                        // Label 2 resumes once a count satisfies PositiveCount, then leaves the
                        // when to collect upstream under label 3.
                        label = 2
                        if (Streams.firstMatching(counts, positive, this) == suspended) return suspended
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        return done
                    }
                    2 -> Failures.throwOnFailure(result)
                    3, 4 -> {
                        Failures.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from label 0 without suspending, or after resuming at label 2. Label 3
                // marks the final collection, which returns Unit directly or after its resume.
                label = 3
                if (upstream.collect(target, this) != suspended) return done
                done = suspended
                return done
            }
            // Keeps only the newest run in the shared reference. A new run replaces the stored
            // RunningJob and cancels and joins the previous one (label 1). It then invokes the
            // block with its own value (label 2) and finally clears the reference if it still
            // holds this run.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val reference = payload as AtomicReference<Any?>
                val running: RunningJob
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val scope = input as Scope
                        // RunningJob pairs this scope's job with the value the factory produced
                        // for the scope.
                        val job = Launch.jobOf(scope.scopeContext())
                        val created = (subject as functions.Callback2<Any?, Any?>).invoke(scope)
                        running = RunningJob(job, created)
                        val previous = reference.getAndSet(running) as RunningJob?
                        if (previous != null) {
                            // Cancel the earlier run and wait for it to end.
                            val previousJob = previous.job
                            input = running
                            label = 1
                            previousJob.cancel(null)
                            val joined = previousJob.join(this)
                            if ((if (joined == suspended) joined else done) == suspended) return suspended
                        }
                    }
                    1 -> {
                        running = input as RunningJob
                        Failures.throwOnFailure(result)
                    }
                    2 -> {
                        running = input as RunningJob
                        try {
                            Failures.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // Clears the reference only while it still holds this run. The loop
                            // retries a failed compareAndSet while the value is still this run,
                            // and stops once a newer run has replaced it, so a newer run is never
                            // cleared.
                            while (!reference.compareAndSet(running, null) && reference.get() === running) {
                            }
                            throw e
                        }
                        // Same clearing step on the success path after label 2. The resumed value
                        // is returned unchanged as the block's result.
                        while (!reference.compareAndSet(running, null) && reference.get() === running) {
                        }
                        return result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On the direct path the block's own return value is returned after clearing.
                // After a suspension, label 2 returns the resumed value instead.
                val value = try {
                    val block = extra as Function2<Any?, Any?, Any?>
                    val blockValue = running.value
                    input = running
                    label = 2
                    val produced = block.invoke(blockValue, this)
                    if (produced == suspended) return suspended
                    produced
                } catch (e: Throwable) {
                    while (!reference.compareAndSet(running, null) && reference.get() === running) {
                    }
                    throw e
                }
                while (!reference.compareAndSet(running, null) && reference.get() === running) {
                }
                return value
            }
            // Runs the recomposer's recompose-and-apply loop. owner.g().f(listener) is called on
            // each way out of that loop, normal completion or exception, including a failure
            // reported on resume at label 1.
            5 -> {
                val listener = extra as AttachListener
                val owner = payload as u_2
                val runner = subject as FrameRunner
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        // The ValueRef may hold a ScopeHolder. When it does, it receives a scope
                        // built from the runner's effect coroutine context before the loop starts.
                        val holder = (input as ValueRef).value as ScopeHolder?
                        if (holder != null) {
                            holder.scope = Launch.createScope(runner.effectCoroutineContext)
                        }
                        try {
                            label = 1
                            // The runtime's own Recomposer.runRecomposeAndApplyChanges, on the real Recomposer.
                            val run: suspend () -> Any? = { runner.runRecomposeAndApplyChanges() }
                            if (run.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        } catch (e: Throwable) {
                            owner.g().f(listener)
                            throw e
                        }
                    }
                    1 -> try {
                        Failures.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.g().f(listener)
                        throw e
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                owner.g().f(listener)
                return done
            }
            // Runs a TaggedTask over the pointer scope, event callback, input state and mode
            // inside a scoped call. After that call the body calls t0_2.r() and yields null, and
            // invoke reports suspension for this variant either way.
            6 -> {
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val pointer = input as PointerScope
                        val onEvent = subject as functions.Callback2<Any?, Any?>
                        val state = payload as InputState
                        val mode = extra as InputMode
                        val task = TaggedTask(pointer, onEvent, state, mode, null, 3)
                        label = 1
                        if (Launch.scoped(task, this) == suspended) return suspended
                    }
                    1 -> Failures.throwOnFailure(result)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                t0_2.r()
                return null
            }
            // Under the holder's lock, reuses the current classifier if it is present and not
            // destroyed, or loads one within 300 ms (label 2). The lock is released before the
            // block runs. The block then gets the classifier, which may be null, within 200 ms
            // (label 3).
            7 -> {
                val lock: Lock
                val classifier: TextClassifier?
                when (label) {
                    0, 1 -> {
                        val holder: ClassifierHolder
                        if (label == 1) {
                            holder = subject as ClassifierHolder
                            lock = input as Lock
                            Failures.throwOnFailure(result)
                        } else {
                            Failures.throwOnFailure(result)
                            holder = extra as ClassifierHolder
                            lock = holder.lock
                            // Holder and lock are spilled before locking, so label 1 can restore
                            // both.
                            input = lock
                            subject = holder
                            label = 1
                            if (lock.lock(this) == suspended) return suspended
                        }
                        classifier = try {
                            val current = holder.classifier
                            if (current != null && !current.isDestroyed) {
                                current
                            } else {
                                // Load a new classifier, giving up after 300 ms.
                                val loader = ClassifierLoader(holder, null, 0)
                                // subject is cleared because label 2 needs only the lock, to
                                // release it.
                                input = lock
                                subject = null
                                label = 2
                                val loaded = Launch.withinTime(300L, loader, this)
                                if (loaded == suspended) return suspended
                                loaded as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            // Any failure while the lock is held releases it before rethrowing,
                            // both here and at label 2.
                            lock.unlock(null)
                            throw e
                        }
                    }
                    2 -> {
                        lock = input as Lock
                        classifier = try {
                            Failures.throwOnFailure(result)
                            result as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    3 -> {
                        Failures.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                lock.unlock(null)
                val block = payload as Function2<Any?, Any?, Any?>
                val task = d0_2(classifier, block, null)
                input = null
                subject = null
                label = 3
                // Returns whatever withinTime returns, including COROUTINE_SUSPENDED. Label 3 then
                // hands back the block's result unchanged.
                return Launch.withinTime(200L, task, this)
            }
            // Asks SelectionFinder, on the classifier holder's context, for a range for the
            // current selection. When the result differs from the current packed range and the
            // selectable still shows the same text, the registrar's selections are replaced by a
            // single entry for it.
            8 -> {
                val selectionRange = payload as ValueRef
                val textRef = subject as ValueRef
                val selectableId = extra as LongBox
                val controller = input as SelectionController
                val registrar = controller.registrar
                val range: TextSpan?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val holder = controller.classifierHolder
                        // Without a classifier holder, range stays null and the body ends with no
                        // change.
                        if (holder == null) {
                            range = null
                        } else {
                            val text = textRef.value as CharSequence
                            val packed = (selectionRange.value as TextSpan).packed
                            label = 1
                            // Empty text or a collapsed range skips the lookup. found is then
                            // null, and the body ends without changes even though label was
                            // already set.
                            val found: Any? = if (text.length == 0 || TextSpan.isCollapsed(packed)) {
                                null
                            } else {
                                val finder = SelectionFinder(packed, null, text, holder)
                                // The finder runs as a variant 7 block on the holder's context, so
                                // it shares the holder's lock and the 300 ms and 200 ms limits.
                                Launch.switchTo(holder.context, e0_2(holder, finder, null), this)
                            }
                            if (found == suspended) return suspended
                            range = found as TextSpan?
                        }
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        range = result as TextSpan?
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (range != null) {
                    val packed = range.packed
                    if (!TextSpan.samePacked(packed, selectionRange.value)) {
                        val selectable = registrar.selectables.get(selectableId.value) as Selectable?
                        if (selectable != null && selectable.text() === textRef.value) {
                            val layout = selectable.layoutProvider.invoke() as TextLayout?
                            if (layout != null) {
                                // Start offset is in the high 32 bits, end offset in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startDirection = Directions.at(layout, start)
                                val startId = selectableId.value
                                val startAnchor = Anchor(startDirection, start, startId)
                                // For example, packed = (3 shl 32) or 10 gives start 3 and end 10.
                                // Each end gets its own direction from the layout, and both
                                // anchors carry the same selectable id.
                                val end = (packed and 0xffffffffL).toInt()
                                val endDirection = Directions.at(layout, end)
                                val endId = selectableId.value
                                val endAnchor = Anchor(endDirection, end, endId)
                                val selection = Selection(startAnchor, endAnchor, false)
                                val emptyMap = LongKeyMaps.EMPTY
                                // A new map with one entry, keyed by the selectable id, replaces
                                // any earlier selections. pendingSelection is cleared only after
                                // the change callback has run.
                                val selections = LongKeyMap()
                                selections.put(endId, selection)
                                registrar.selections.value = selections
                                controller.onSelectionChange.invoke(selection)
                                controller.pendingSelection = null
                            }
                        }
                    }
                }
                return done
            }
            // Returns at once, without notifying, when input already equals the animation's target
            // state. Otherwise it animates toward input using the spec held in payload, and after
            // animateTo finishes (label 1) the listener, if set, gets the current value.
            9 -> {
                val animated = subject as AnimatedValue
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        if (Equality.equal(input, animated.targetState.value)) return done
                        val target = subject as AnimatedValue
                        val targetValue = input
                        val specState = payload as ValueHolder
                        val defaults = MotionDefaults.SPRING
                        val spec = specState.value as MotionSpec
                        label = 1
                        if (AnimatedValue.animateTo(target, targetValue, spec, null, this, 12) == suspended) return suspended
                    }
                    1 -> Failures.throwOnFailure(result)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val listenerState = extra as ValueHolder
                val defaults = MotionDefaults.SPRING
                val listener = listenerState.value as functions.Callback2<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animated.currentValue())
                }
                return done
            }
            // Repeats FrameStep over the state, fling, shared scale box and scope. Whenever the
            // scale is 0.0 it first waits (label 2) for a scale from ScaleReader that passes
            // ZeroCheck. The loop exits only when the coroutine context holds an element for the
            // i2.w1_2.d key, after t0_2.m() is called.
            10 -> {
                val scale: FloatBox
                val scope: Scope
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        scope = subject as Scope
                        scale = FloatBox()
                        // Scale starts at 1.0, so the first pass runs a step without waiting.
                        scale.value = 1.0f
                    }
                    1 -> {
                        scale = input as FloatBox
                        scope = subject as Scope
                        Failures.throwOnFailure(result)
                        if (scale.value == 0.0f) {
                            // Wait until the scale is no longer zero.
                            val reader = ScaleReader(27, scope)
                            val task = TaggedTask(reader, null)
                            val scales = BlockStream(task)
                            val check = ZeroCheck(2, null)
                            subject = scope
                            input = scale
                            label = 2
                            if (Streams.firstMatching(scales, check, this) == suspended) return suspended
                        }
                    }
                    2 -> {
                        scale = input as FloatBox
                        scope = subject as Scope
                        Failures.throwOnFailure(result)
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val state = payload as MutableValue<Any?>
                    val fling = extra as FlingState
                    val step = FrameStep(state, fling, scale, scope, 2)
                    // Scope, scale and label 1 are stored before each step, so a suspension inside
                    // the step resumes at the zero-scale check.
                    subject = scope
                    input = scale
                    label = 1
                    if (context.get(i2.w1_2.d) != null) {
                        t0_2.m()
                        break
                    }
                    if (s0.p_2.t(context).a(step, this) == suspended) return suspended
                    if (scale.value == 0.0f) {
                        val reader = ScaleReader(27, scope)
                        val task = TaggedTask(reader, null)
                        val scales = BlockStream(task)
                        val check = ZeroCheck(2, null)
                        subject = scope
                        input = scale
                        label = 2
                        if (Streams.firstMatching(scales, check, this) == suspended) return suspended
                    }
                }
                return null
            }
            // Copies the Rect's edges into IntBounds and runs the scroll capture for the session
            // (label 1). It then gives the captured bounds back to the consumer, converted to a
            // Rect. For example, Rect(0, 0, 100, 200) becomes IntBounds(0, 0, 100, 200).
            11 -> {
                val bounds: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val capture = input as ScrollCapture
                        val session = subject as ScrollCaptureSession
                        val rect = payload as Rect
                        val left = rect.left
                        val top = rect.top
                        val right = rect.right
                        val bottom = rect.bottom
                        val area = IntBounds(left, top, right, bottom)
                        label = 1
                        bounds = ScrollCapture.capture(capture, session, area, this)
                        if (bounds == suspended) return suspended
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        bounds = result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val captured = bounds as IntBounds
                @Suppress("UNCHECKED_CAST")
                (extra as Consumer<Rect>).accept(RectConversions.toRect(captured))
                return done
            }
            // Reads the resource's bytes with ResourceReader on the blocking dispatcher and stores
            // them into the target value, which may receive null. The target is spilled to input
            // across the switch.
            12 -> {
                val target: MutableValue<Any?>
                val bytes: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        target = extra as MutableValue<Any?>
                        val defaultDispatcher = DispatcherSet.defaultDispatcher
                        val io = BlockingDispatcher.INSTANCE
                        val appContext = subject as Context
                        val resource = payload as app.learning2.CourseSummary
                        val reader = ResourceReader(appContext, resource, null, 2)
                        input = target
                        label = 1
                        bytes = Launch.switchTo(io, reader, this)
                        if (bytes == suspended) return suspended
                    }
                    1 -> {
                        target = input as MutableValue<Any?>
                        Failures.throwOnFailure(result)
                        bytes = result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val data = bytes as ByteArray?
                val policy = AppStates.policy
                target.value = data
                return done
            }
            // Sets failed to false, fetches release info on the blocking dispatcher (label 1) and
            // stores it into target. Any Exception other than CancellationException, from the
            // fetch or the store, sets failed to true and ends the body normally.
            13 -> {
                val failed = subject as MutableValue<Any?>
                val target: MutableValue<Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        failed.value = false
                        target = extra as MutableValue<Any?>
                        loaded = try {
                            val checker = UpdateSources.checker
                            val appContext = payload as Context
                            val fetcher = UpdateFetcher(appContext, 0)
                            input = target
                            label = 1
                            val defaultDispatcher = DispatcherSet.defaultDispatcher
                            val fetched = Launch.switchTo(BlockingDispatcher.INSTANCE, TaggedTask(checker, fetcher, null), this)
                            if (fetched == suspended) return suspended
                            fetched
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failed.value = true
                            return done
                        }
                    }
                    1 -> {
                        target = input as MutableValue<Any?>
                        loaded = try {
                            Failures.throwOnFailure(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failed.value = true
                            return done
                        }
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    target.value = loaded as ReleaseInfo?
                    return done
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                failed.value = true
                return done
            }
            // Runs the check callback in input with busy set to true, and resets busy to false
            // when the check ends, normally or by a rethrown error. The three toasts are chosen
            // from the response and from errors.
            14 -> {
                val appContext = subject as Context
                val busy = extra as MutableValue<Any?>
                val state = label
                if (state == 0) {
                    Failures.throwOnFailure(result)
                    val versions = AppVersions.history
                    busy.value = true
                } else if (state != 1) {
                    t0_2.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    try {
                        val response: Any?
                        if (state == 1) {
                            Failures.throwOnFailure(result)
                            response = result
                        } else {
                            val check = input as functions.Callback2<Any?, Any?>
                            label = 1
                            response = check.invoke(this)
                            if (response == suspended) return suspended
                        }
                        val release = (response as UpdateResponse).release
                        var newVersion: String? = null
                        // newVersion is set only when the release's version passes
                        // AppVersions.isNewer. A present, non-blank version then chooses between
                        // the already-current toast and the payload callback. A missing release or
                        // blank version shows a different toast.
                        if (release != null) {
                            val version = release.version
                            if (AppVersions.isNewer(version)) {
                                newVersion = version
                            }
                        }
                        if (release != null && !Texts.isBlank(release.version)) {
                            if (newVersion == null) {
                                Toast.makeText(appContext, "\u5f53\u524d\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c", Toast.LENGTH_SHORT).show()
                            } else {
                                (payload as functions.Callback<Any?>).invoke()
                            }
                        } else {
                            Toast.makeText(appContext, "\u6682\u672a\u53d6\u5f97\u7248\u672c\u4fe1\u606f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Any Exception other than cancellation shows a third toast instead of
                        // propagating, and busy is still reset below.
                        Toast.makeText(appContext, "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u8054\u7f51\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Throwable) {
                    val versions = AppVersions.history
                    busy.value = false
                    throw e
                }
                val versions = AppVersions.history
                busy.value = false
                return done
            }
            // Uploads the avatar path through the uploader in payload, turning any failure into
            // Failed. On success, a loaded profile state is replaced by a copy whose student
            // carries the new avatar URL, seed and update time, and a message is shown.
            15 -> {
                val viewModel = subject as Resources
                val outcome: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val uploader = payload
                        val avatar = extra as AvatarUpload
                        outcome = try {
                            val path = avatar.path
                            input = null
                            label = 1
                            val uploaded = (uploader as Function2<Any?, Any?, Any?>).invoke(path, this)
                            if (uploaded == suspended) return suspended
                            uploaded as AvatarInfo
                        } catch (e: Throwable) {
                            Failed(e)
                        }
                    }
                    1 -> outcome = try {
                        Failures.throwOnFailure(result)
                        result as AvatarInfo
                    } catch (e: Throwable) {
                        Failed(e)
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When the state is not ProfileLoaded, a successful upload changes nothing and
                // shows no message. avatarUploading is reset below after success or failure.
                if (outcome !is Failed) {
                    val info = outcome as AvatarInfo
                    val state = viewModel.profileState()
                    val loaded = if (state is ProfileLoaded) state else null
                    if (loaded != null) {
                        // Copy the profile with the new avatar fields.
                        val profile = loaded.bootstrap
                        val student = profile.user
                        val avatarUrl = info.avatarUrl
                        val avatarVersion = info.defaultAvatarSeed
                        val avatarKey = info.avatarUpdatedAt
                        val id = student.id
                        val name = student.name
                        val displayName = student.phone
                        val school = student.className
                        val className = student.expiresAt
                        val verified = student.expiresAtKnown
                        val role = student.campusName
                        val tags = student.gradeAccounts
                        // Fields other than the three avatar values are passed through from the
                        // old student and profile unchanged.
                        val updated = Student(id, name, displayName, school, className, avatarUrl, avatarVersion, avatarKey, verified, role, tags)
                        val profileRole = profile.authorizationHash
                        val classes = profile.courses
                        val courses = profile.unavailableCourses
                        val settings = profile.courseSyncEligibility
                        val newProfile = StudentProfile(updated, profileRole, classes, courses, settings)
                        viewModel.setProfileState(ProfileLoaded(newProfile))
                        viewModel.showMessage("\u5934\u50cf\u5df2\u66f4\u65b0")
                    }
                }
                // exceptionOrNull yields an error only for a Failed outcome, so showError runs
                // only for a failed upload.
                val error = Outcomes.exceptionOrNull(outcome)
                if (error != null) {
                    viewModel.showError(error)
                }
                viewModel.avatarUploading.value = false
                return done
            }
            // Sends the answer for the item's question in the lesson, under the session id in
            // input, and returns the response's result field.
            16 -> {
                val sessionId = input as String
                val response: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val client = (subject as Resources).api
                        val questionId = (payload as PracticeItem).question.id
                        val lessonId = (extra as LessonState).lessonId
                        input = sessionId
                        label = 1
                        response = client.sendAnswer(sessionId, questionId, lessonId, this)
                        if (response == suspended) return suspended
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return (response as AnswerResponse).result
            }
            // Copies the source file with TempFileTask on the blocking dispatcher (label 1), then
            // uploads it to the target (label 2). The upload's result, or its suspension marker,
            // is returned as is.
            17 -> {
                val viewModel = subject as Resources
                val sessionId = input as String
                val copied: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val defaultDispatcher = DispatcherSet.defaultDispatcher
                        val io = BlockingDispatcher.INSTANCE
                        val source = extra as String
                        val copy = TempFileTask(viewModel, source, null, 0)
                        input = sessionId
                        label = 1
                        copied = Launch.switchTo(io, copy, this)
                        if (copied == suspended) return suspended
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        copied = result
                    }
                    2 -> {
                        Failures.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val file = copied as File
                val client = viewModel.api
                val target = payload as UploadTarget
                input = sessionId
                label = 2
                return client.uploadFile(sessionId, target, file, this)
            }
            // Calls the saveProfile extension below with the view model, profile, name and
            // callback. That extension returns Unit without suspending, so done stays Unit.
            18 -> {
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val viewModel = input as Resources
                        val profile = subject as StudentProfile
                        val name = payload as String
                        val onDone = extra as Function0<*>
                        label = 1
                        if (Resources.saveProfile(viewModel, profile, name, onDone, this) == suspended) done = suspended
                    }
                    1 -> Failures.throwOnFailure(result)
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                }
                return done
            }
            // Reloads with the filter and with the section currently held in the ValueRef. Mask 26
            // is passed to reload, which ignores it.
            19 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val viewModel = input as Resources
                        val filter = payload as ExamFilter
                        val section = (extra as ValueRef).value as ExamSection?
                        label = 1
                        // reload's result is returned directly, whether a value or a suspension
                        // marker, so no separate suspended check is needed.
                        outcome = Resources.reload(viewModel, filter, section, this, 26)
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Variants 20 and 22 to 27 run in the private helpers below, with the same label
            // protocol and the same slots.
            20 -> return postSessionJson(result)
            // Sends the fields under the form's id and the session id. Whatever sendForm returns,
            // including a suspension marker, is returned directly.
            21 -> {
                val sessionId = input as String
                val outcome: Any?
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        val client = (subject as Resources).api
                        val formId = (payload as FormRef).id
                        val fields = extra as LinkedHashMap<*, *>
                        input = sessionId
                        label = 1
                        outcome = client.sendForm(sessionId, formId, fields, this)
                    }
                    1 -> {
                        Failures.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            22 -> return refreshCover(result)
            23 -> return submitAssessment(result)
            24 -> return submitLesson(result)
            25 -> return openNext(result)
            26 -> return fetchJson(result)
            27 -> return fetchSpeechEvaluation(result)
            else -> {
                val queue = extra as ScrollQueue
                val scope: Scope
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        scope = payload as Scope
                    }
                    1 -> {
                        val pending = subject as ScrollTarget?
                        val owner = input as ScrollQueue
                        scope = payload as Scope
                        try {
                            Failures.throwOnFailure(result)
                            val request = result as ScrollRequest
                            payload = scope
                            input = null
                            subject = null
                            label = 2
                            if (ScrollQueue.handle(owner, pending, request, this) == suspended) return suspended
                        } catch (e: Throwable) {
                            queue.runningTask = null
                            throw e
                        }
                    }
                    2 -> {
                        scope = payload as Scope
                        try {
                            Failures.throwOnFailure(result)
                        } catch (e: Throwable) {
                            queue.runningTask = null
                            throw e
                        }
                    }
                    else -> {
                        t0_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Handle queued scroll requests while the scope is active.
                try {
                    while (true) {
                        // isActive is checked before each receive, so a cancelled scope ends the
                        // loop at the next turn without receiving again.
                        if (!Launch.isActive(scope.scopeContext())) break
                        val current = queue.target
                        val requests = queue.requests
                        payload = scope
                        input = queue
                        subject = current
                        label = 1
                        val received = requests.receive(this)
                        if (received == suspended) return suspended
                        val request = received as ScrollRequest
                        payload = scope
                        input = null
                        subject = null
                        label = 2
                        if (ScrollQueue.handle(queue, current, request, this) == suspended) return suspended
                    }
                } catch (e: Throwable) {
                    queue.runningTask = null
                    throw e
                }
                queue.runningTask = null
                return done
            }
        }
    }

    /**
     * Variant 20 posts the JSON body under the session id only when the session in subject reports
     * current(). Otherwise the check-failed message goes to t0_2.t.
     */
    private fun postSessionJson(result: Any?): Any? {
        val sessionId = input as String
        when (label) {
            0 -> {
                Failures.throwOnFailure(result)
                if ((subject as ActiveSession).current()) {
                    val client = (payload as Resources).api
                    val body = extra as JSONObject
                    input = sessionId
                    label = 1
                    return client.postJson(sessionId, body, this)
                }
                t0_2.t("Check failed.")
            }
            1 -> {
                Failures.throwOnFailure(result)
                return result
            }
            else -> t0_2.t("call to 'resume' before 'invoke' with coroutine")
        }
        return null
    }

    /**
     * Variant 22 fetches the owner's items for the entry's axis and offset through runAccountTask
     * (label 1). It applies them with ItemsApplier only if the busy gate still treats the entry as
     * current, and on a non-cancellation failure runs FallbackTask under the same condition.
     * busyGate().release(entry) runs on each exit, so the entry is freed whether the update
     * applied, fell back or threw.
     */
    private fun refreshCover(result: Any?): Any? {
        val assessment = extra as CompletedAssessment
        val viewModel = subject as Resources
        val entry = payload as CoverCacheEntry
        val state = label
        if (state == 0) {
            Failures.throwOnFailure(result)
        } else if (state != 1) {
            t0_2.t("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val items: Any? = try {
            val loaded: Any?
            if (state == 1) {
                Failures.throwOnFailure(result)
                loaded = result
            } else {
                val ownerId = entry.axis as String
                val epoch = entry.offset
                val mapper = OwnerItemsMapper(viewModel, null, 10)
                input = null
                label = 1
                val fetch: suspend () -> Any? = { viewModel.runAccountTask(ownerId, epoch, block = mapper as suspend (String) -> Any?) }
                loaded = fetch.startCoroutineUninterceptedOrReturn(this)
                if (loaded == SuspendState.COROUTINE_SUSPENDED) return loaded
            }
            (loaded as ItemsResult<*>).value as List<*>
        } catch (e: Throwable) {
            // A failure becomes a Failed value instead of propagating, so the fallback branch
            // below can see it.
            try {
                Failed(e)
            } catch (inner: Throwable) {
                viewModel.busyGate().release(entry)
                throw inner
            }
        }
        try {
            if (items !is Failed) {
                val list = items as List<*>
                viewModel.busyGate().runIfCurrent(entry, ItemsApplier(list, viewModel, entry, assessment, 17))
            }
            val error = Outcomes.exceptionOrNull(items)
            if (error != null) {
                // Cancellation is rethrown rather than handed to the fallback, and the catch below
                // still releases the entry.
                if (error is CancellationException) {
                    throw error
                }
                viewModel.busyGate().runIfCurrent(entry) { FallbackTask(viewModel, entry, assessment, 25).invoke() }
            }
        } catch (e: Throwable) {
            viewModel.busyGate().release(entry)
            throw e
        }
        viewModel.busyGate().release(entry)
        return Unit
    }

    /**
     * Variant 23 submits the attempt with the session id, resource and a final flag of true, and
     * returns the result or suspension marker directly.
     */
    private fun submitAssessment(result: Any?): Any? {
        val sessionId = input as String
        when (label) {
            0 -> {
                Failures.throwOnFailure(result)
                val repository = (subject as Resources).api
                val attemptId = payload as String
                val resource = extra as ResourceRef
                input = sessionId
                label = 1
                return repository.submit(attemptId, sessionId, resource, true, this)
            }
            1 -> {
                Failures.throwOnFailure(result)
                return result
            }
            else -> {
                t0_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Variant 24 attaches the lesson first, then sends the JSON body through the session's
     * sendJson and returns its result.
     */
    private fun submitLesson(result: Any?): Any? {
        when (label) {
            0 -> {
                Failures.throwOnFailure(result)
                Resources.attachLesson(input as Resources, subject as LessonState)
                val session = payload as ActiveSession
                val body = extra as JSONObject
                label = 1
                val send: suspend () -> Any? = { session.sendJson(body) }
                return send.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                Failures.throwOnFailure(result)
                return result
            }
            else -> {
                t0_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Variant 25 opens the exam by id when input equals "pretest", and otherwise reloads the exam
     * list. Label 1 or 2 records which call was made, and both resume the same way and return
     * Unit.
     */
    private fun openNext(result: Any?): Any? {
        when (label) {
            0 -> {
                Failures.throwOnFailure(result)
                val pretest = Equality.equal(input as String?, "pretest")
                val viewModel = subject as Resources
                val examId = payload as String
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (pretest) {
                    val resource = (extra as LessonEntry).content.resource
                    label = 1
                    if (Resources.openPretest(viewModel, examId, resource, this, 60) == suspended) return suspended
                } else {
                    label = 2
                    if (Resources.reload(viewModel, null, null, this, 254) == suspended) return suspended
                }
            }
            1, 2 -> Failures.throwOnFailure(result)
            else -> {
                t0_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Variant 26 builds an authenticated GET with Accept and bearer headers. Capability headers
     * and query entries are each fed through an EntryConsumer to a bound reference to the
     * builder's header method. The request is then sent directly or through the response cache,
     * keyed by token, URL and query.
     */
    private fun fetchJson(result: Any?): Any? {
        val query = extra as Map<*, *>
        val path = subject as String
        val client = input as ApiClient
        val response: Any?
        when (label) {
            0 -> {
                Failures.throwOnFailure(result)
                val builder = RequestBuilder()
                builder.f(Endpoints.resolveUrl("https://www.app.example/api/v1/", path))
                builder.header("Accept", "application/json")
                builder.header("Authorization", "Bearer " + (payload as String))
                val defaults = Endpoints.capabilityHeaders()
                val addDefault = BoundMethod(2, builder, RequestBuilder::class.java, "header",
                        "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request\$Builder;", 8, 1)
                defaults.forEach(EntryConsumer(6, addDefault))
                val addQuery = BoundMethod(2, builder, RequestBuilder::class.java, "header",
                        "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request\$Builder;", 8, 2)
                query.forEach(EntryConsumer(7, addQuery))
                builder.get()
                val request = Request(builder)
                // Only these student endpoints go through the response cache.
                if (!Lists.of(arrayOf("student/notifications", "student/assignments", "student/assessments",
                                "learning/word-book", "student/report", "student/activity-records"))
                                .contains(Texts.substringBefore(path, '?'))) {
                    // Paths outside the list return executeJson's result as is, skipping the
                    // JSONObject parse at the end. For example, "student/report?page=2" is cut at
                    // the question mark to "student/report" and goes through the cache.
                    return client.executeJson(request.r, client.httpClient)
                }
                val cache = client.responseCache
                val token = payload as String
                val url = request.url.url
                val fetch = CachedFetch(client, request, null, 1)
                label = 1
                response = cache.fetch(token, url, query, fetch, this)
                if (response == SuspendState.COROUTINE_SUSPENDED) return response
            }
            1 -> {
                Failures.throwOnFailure(result)
                response = result
            }
            else -> {
                t0_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A cached response arrives as a String and is parsed into a JSONObject here.
        val body = response as String
        return JSONObject(body)
    }

    /**
     * Variant 27 checks both ids, then GETs the speech evaluation under the session and returns
     * the response's "data" object. An id that fails the pattern goes to t0_2.o, and the method
     * returns null.
     */
    private fun fetchSpeechEvaluation(result: Any?): Any? {
        val evaluationId = subject as String
        val sessionId = input as String
        val response: Any?
        when (label) {
            0 -> {
                Failures.throwOnFailure(result)
                // Both ids must be 26-character ULIDs.
                val pattern = Pattern.compile("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}")
                // sessionId is checked first, so a bad session id stops the call before the
                // evaluation id is examined. The letters I, L, O and U in either case are outside
                // the class, so a 26-character id containing one of them still fails.
                if (!pattern.matcher(sessionId).matches()) {
                    t0_2.o("Failed requirement.")
                    return null
                }
                if (!pattern.matcher(evaluationId).matches()) {
                    t0_2.o("Failed requirement.")
                    return null
                }
                val builder = RequestBuilder()
                builder.f(Endpoints.resolveUrl("https://www.app.example/api/v1/",
                        "learning/sentence-practice-sessions/" + sessionId + "/speech-evaluations/" + evaluationId))
                builder.header("Accept", "application/json")
                builder.header("Authorization", "Bearer " + (extra as String))
                builder.get()
                val defaults = Endpoints.capabilityHeaders()
                val addDefault = BoundMethod(2, builder, RequestBuilder::class.java, "header",
                        "header(Ljava/lang/String;Ljava/lang/String;)Lokhttp3/Request\$Builder;", 8, 14)
                defaults.forEach(EntryConsumer(14, addDefault))
                val client = payload as ApiClient
                val request = Request(builder)
                label = 1
                // ResponseParser(17) is passed to executeWithCallback, and its result is cast to
                // JSONObject below.
                val send: suspend () -> Any? = { client.executeWithCallback(request.r, ResponseParser(17) as Function1<*, *>) }
                response = send.startCoroutineUninterceptedOrReturn(this)
                if (response == SuspendState.COROUTINE_SUSPENDED) return response
            }
            1 -> {
                Failures.throwOnFailure(result)
                response = result
            }
            else -> {
                t0_2.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return (response as JSONObject).getJSONObject("data")
    }

    companion object {
        /**
         * Tells whether a cover entry still matches the current user id, the view model's epoch
         * and the attempt of the current completed-assessment state. When the current state is not
         * a CompletedAssessment or has no attempt, the compared id is null, so the match holds
         * only if the given assessment's attempt id is null too.
         */
        @JvmStatic
        fun isSameInteraction(entry: CoverCacheEntry, viewModel: Resources, assessment: CompletedAssessment): Boolean {
            if (Equality.equal(entry.axis as String?, viewModel.currentUserId()) && entry.offset == viewModel.epoch) {
                val state = viewModel.currentState()
                val completed = if (state is CompletedAssessment) state else null
                var assessmentId: String? = null
                if (completed != null) {
                    val attempt = completed.attempt
                    if (attempt != null) {
                        assessmentId = attempt.id
                    }
                }
                if (Equality.equal(assessmentId, assessment.attempt.id)) {
                    return true
                }
            }
            return false
        }
    }
}

// Variant 18's save (TeachingRecoveryJob kind 1 starts it first, beside the account's refresh jobs): the
// home's bootstrap already is the profile state it was drawn from, and a newer one loaded since (a restart's refresh,
// loadStudentBootstrap) is not replaced with it; onDone runs while its account is still the signed-in one.
@Suppress("UNUSED_PARAMETER")
fun Resources.Companion.saveProfile(viewModel: Resources, profile: StudentProfile, accountId: String, onDone: Function0<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
    // Runs onDone only when the view model's current account id equals accountId. profile and
    // continuation are unused, and Unit is returned without suspending.
    if (viewModel.currentAccountId() == accountId) {
        onDone.invoke()
    }
    return Unit
}

// Variant 20's post (RefreshTask kind 4, after its token check): the token and the request body, as
// ReconnectingStream.sendJsonSuspend sends the same pair after the same check — the speech grant request.
@Suppress("UNCHECKED_CAST")
fun app.learning2.LearningApi.postJson(token: String, body: JSONObject, continuation: kotlin.coroutines.Continuation<*>): Any? {
    // createSpeechGrant starts on the caller's continuation without interception, so its result or
    // COROUTINE_SUSPENDED goes straight back to variant 20.
    val send: suspend () -> Any? = { createSpeechGrant(token, body) }
    return send.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

// Variant 23's submit of an attempt over the assessment API, as submitCompleted sends it.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun app.learning2.LearningApi.submit(attemptId: String, token: String, resource: ResourceRef, final: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? {
    // The third argument is built from the attempt id; for example, attempt "a1" gives
    // "assessment-submit-a1". resource and final are not passed on.
    val send: suspend () -> Any? = { submitAssessment(token, attemptId, "assessment-submit-$attemptId") }
    return send.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

// Variants 19 and 25's reload of the exam list (the filter and section select nothing the list holds yet).
@Suppress("UNUSED_PARAMETER")
fun Resources.Companion.reload(viewModel: Resources, filter: ExamFilter?, section: ExamSection?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? {
    // filter, section, continuation and mask are ignored. refreshAssessments is called and Unit is
    // returned at once.
    viewModel.refreshAssessments()
    return Unit
}

// Variant 24: the lesson a submission belongs to is held on the view model before its body is sent.
fun Resources.Companion.attachLesson(viewModel: Resources, lesson: LessonState) {
    // Replaces any lesson attached earlier; submitLesson calls this before sending the body.
    viewModel.attachedLesson = lesson
}

// Variant 25's pretest: the exam of that id in the loaded list opens, as openAssessment opens one.
@Suppress("UNUSED_PARAMETER")
fun Resources.Companion.openPretest(viewModel: Resources, examId: String, resource: ResourceRef, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? {
    // Only the first exam with a matching id is opened, and nothing happens when none matches. The
    // resource is unused, and Unit is returned either way.
    viewModel.assessments.firstOrNull { it.id == examId }?.let { viewModel.openAssessment(it) }
    return Unit
}
