/*
 * Packs more than twenty unrelated suspend blocks into one function object: each constructor
 * stores a case number and up to five untyped slots, and invoke casts the slots back and runs the
 * matching branch. The argument passed to invoke is either ignored or used as the block's own
 * input, such as a coroutine scope, a request id, a path or a flow collector. The branches cover
 * text-field bounds, notice loading and search, assessment submission, agreement lookups, saving
 * settings and drafts, document pushing, playback start, drag tracking and recomposition. Some
 * branches build others: case 0 creates a case 23 task, and the extension functions at the end
 * serve cases 11, 15 and 16.
 */
package app.ui2

import app.learning2.ApiException
import app.data.ApiResponse
import app.learning2.AssessmentAttempt as Attempt
import app.learning2.LoginAgreementDocument as LookupEntry
import app.data.PointerInputs
import app.ui2.l1_2 as InputSession
import app.ui2.t2_2 as LayoutHolder
import app.data.PushFailedException
import app.data.SettingsStore
import app.data.VelocityPair
import app.practice.ActiveQuestion as AnswerPayload
import app.practice.AssessmentInteractionGeneration as AssessmentInfo
import app.main.Document
import app.main.DocumentContent
import app.practice.RemoteRequester as EventReporter
import app.practice.ActionSwitch as FrameCallback
import app.main.LoadActions
import app.main.LoadRequest
import app.main.LoadResult
import app.practice.Failed as LookupFailed
import app.practice.ReadyState as LookupFound
import app.practice.MissingState as LookupMissing
import app.practice.ResourceKind as LookupRequest
import app.practice.AssessmentViewModel as MainViewModel
import app.main.NoticeDocument
import app.main.NoticeParser
import app.main.NoticeSource
import app.practice.SentenceRecordingRequest as PlayRequest
import app.practice.TaskRunner as PlayTask
import app.practice.AudioEngine as PlayerHost
import app.practice.RecordingController as PlayerSession
import app.practice.EventMatcher as PrimaryLookupGuard
import app.practice.EventLogger as ProgressCallback
import app.practice.SpeechObservationStats as ProgressHandler
import app.main.PushProgress
import app.main.ReadyCheck
import app.practice.RemoteCallbackApi as RequestToken
import app.practice.SessionMatcher as SecondaryLookupGuard
import app.main.SelectionState
import app.practice.CacheDirProvider as SessionStartCallback
import app.main.SettingFallback
import app.main.SettingListener
import app.main.SubmitBlock
import app.main.SubmitResult
import app.learning2.CourseSummary as Subject
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshotFlow
import e7.z
import a3.c
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Closeable
import java.io.Reader
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Several suspend blocks sharing one type; [caseIndex] selects the block that runs.
 */
class CoroutineTask2 private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var receiver: Any?,
    @JvmField var context: Any?,
    @JvmField var owner: Any?,
    @JvmField var handle: Any?,
    @JvmField val payload: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 1 slots: the session goes to receiver, the requester to context, the selection to
     * owner, the layout holder to handle and the offset mapping to payload, and the case 1 branch
     * reads them back from those same slots.
     */
    constructor(
        requester: z.c_2,
        selection: x2.w_2,
        session: InputSession,
        layoutHolder: LayoutHolder,
        offsetMapping: x2.p_2,
        completion: Continuation<*>?,
    ) : this(1, session, requester, selection, layoutHolder, offsetMapping)

    /**
     * Leaves receiver and context null, so the chosen case must read only owner, handle and
     * payload.
     */
    constructor(owner: Any?, handle: Any?, payload: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, null, owner, handle, payload)

    constructor(context: Any?, owner: Any?, handle: Any?, payload: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, context, owner, handle, payload)

    constructor(
        receiver: Any?,
        context: Any?,
        owner: Any?,
        handle: Any?,
        payload: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, receiver, context, owner, handle, payload)

    constructor(
        receiver: Any?,
        owner: Any?,
        handle: Any?,
        payload: s0.u0_2<Any?>,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, receiver, null, owner, handle, payload)

    /**
     * Fixes case 19: the pending request state goes to context, the host to owner, the recording
     * session to handle and the enabled state to payload.
     */
    constructor(
        host: PlayerHost,
        session: PlayerSession,
        pendingState: s0.u0_2<Any?>,
        enabledState: s0.u0_2<Any?>,
        completion: Continuation<*>?,
    ) : this(19, null, pendingState, host, session, enabledState)

    /**
     * Fixes case 23 with the block in payload. Case 0 builds its change stream through this
     * constructor.
     */
    constructor(block: () -> Any?, completion: Continuation<*>?) :
        this(23, null, null, null, null, block)

    /**
     * Fixes case 4 with the store in handle and the source in payload.
     */
    constructor(store: NoticeStore, source: NoticeSource, completion: Continuation<*>?) :
        this(4, null, null, null, store, source)

    /**
     * Dispatches on caseIndex alone. Branches that use value cast it, and the rest ignore it. Each
     * branch's last expression is what invoke returns, usually Unit but for some cases an API
     * result or a parsed document.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val session = receiver as InputSession
                try {
                    // The nested task is built with the two-argument constructor, so it runs case
                    // 23 and collects snapshotFlow over the StateProvider block. Its result from
                    // a3.i_2 is then collected by SessionCollector with the owner, handle and
                    // payload slots.
                    val changes = a3.i_2(CoroutineTask2(StateProvider(context as s0.u0_2<Any?>, 1), null))
                    changes.c(SessionCollector(session, owner as x2.x_2, handle as n0.y1_2, payload as x2.k_2, 0))
                } finally {
                    // Runs whether collection ends normally, throws or is cancelled, so the
                    // session is always stopped when this case leaves.
                    InputSessions.stop(session)
                }
                Unit
            }
            1 -> {
                val requester = context as z.c_2
                val selection = owner as x2.w_2
                val delegate = (receiver as InputSession).a
                val layout = (handle as LayoutHolder).a
                // The selection position is mapped through the offset mapping before it is
                // measured against the layout's text.
                val offset = (payload as x2.p_2).k(s2.o0_2.e(selection.b))
                // Example: for text "abc" of length 3, offset 1 measures character 1, while offset
                // 3 (the end) falls to the next branch and measures character 2.
                val bounds = if (offset < layout.a.a.e.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    // No text to measure: use the height of the default line.
                    val height = (TextSizes.defaultSize(delegate.style, delegate.density, delegate.fontResolver) and 0xffffffffL)
                        .toInt().toFloat()
                    // Only the low 32 bits of the packed default size are kept and used as the
                    // height, so empty text still gets bounds one line tall.
                    o1.c_2(0.0f, 0.0f, 1.0f, height)
                }
                // The requester receives bounds from whichever of the three branches ran.
                requester.a(bounds)
                Unit
            }
            2 -> {
                // Forwards the invocation argument, cast to s0.i1_2, together with the handle and
                // payload slots into the built object.
                androidx.lifecycle.o0_2.h(
                    context as androidx.lifecycle.w_2,
                    owner as androidx.lifecycle.p_2,
                    c4.c_2(handle as kotlin.coroutines.CoroutineContext, payload as h7.d_2, value as s0.i1_2, null, 0),
                )
                Unit
            }
            3 -> {
                val holder = handle as l0.b_2
                val node = context as i2.m0_2
                val scope = value as CoroutineScope
                val request = l0.k_2(node.d)
                val session = l0.r_2(node.d, l0.a_2(payload as l0.m_2), request)
                // The launched block runs in the caller's scope beside node.a below, and only when
                // the k0.e_2.a flag is set.
                if (k0.e_2.a) {
                    scope.launch(block = androidx.lifecycle.d0_2(holder, request, null, 11) as suspend CoroutineScope.() -> Unit)
                }
                (owner as ((Any?) -> Any?)?)?.invoke(session)
                // The session is exposed on the holder only while node.a runs, and finally clears
                // it even on failure. This case returns whatever node.a returns.
                holder.c = session
                try {
                    node.a(session)
                } finally {
                    holder.c = null
                }
            }
            4 -> {
                val store = handle as NoticeStore
                val mutex = store.mutex as Mutex
                val source = payload as NoticeSource
                mutex.withLock {
                    // The cache is read under the mutex, so concurrent callers wait and later ones
                    // reuse the first parse instead of opening the source again.
                    store.cached as NoticeDocument? ?: (source.invoke() as Closeable).use { closeable ->
                        val reader = closeable as Reader
                        val builder = StringBuilder()
                        val buffer = CharArray(8192)
                        while (true) {
                            // Checked before every chunk, so cancelling the caller stops a long
                            // read. The use block still closes the reader.
                            coroutineContext.ensureActive()
                            val read = reader.read(buffer)
                            if (read < 0) {
                                break
                            }
                            // The check runs before appending, so the text never exceeds 1048576
                            // characters. For example, 1,045,000 already read plus an
                            // 8192-character chunk gives 1,053,192 and throws.
                            if (builder.length + read > 1048576) {
                                throw IllegalArgumentException("Notice document too large")
                            }
                            builder.append(buffer, 0, read)
                        }
                        val parsed = NoticeParser.parse(builder.toString())
                        // The document is cached only after a successful parse, so a read or parse
                        // failure leaves the cache empty and the next call tries again.
                        store.cached = parsed
                        parsed as NoticeDocument
                    }
                }
            }
            5 -> {
                val loading = owner as s0.u0_2<Any?>
                // With no document loaded, the case returns before the loading flag is touched.
                val document = (receiver as s0.u0_2<Any?>).value as NoticeDocument? ?: return Unit
                loading.value = true
                val results = payload as s0.u0_2<Any?>
                // The query is read once, so edits made during the search do not affect this run.
                val query = (handle as s0.u0_2<Any?>).value as String
                // The search runs on the Default dispatcher, and the loading flag is cleared only
                // after its list is stored.
                results.value = withContext(Dispatchers.Default, e7.a1_2(query, document, null, 3)) as List<*>
                loading.value = false
                Unit
            }
            6 -> {
                val state = payload as s0.u0_2<Any?>
                // Observers first see an empty, not-ready result, then the loaded one replaces it.
                state.value = LoadResult(false, null)
                state.value = LoadActions.load(receiver as LoadRequest, owner as String, handle as () -> Any?) as LoadResult
                Unit
            }
            7 -> {
                val viewModel = context as MainViewModel
                val requestId = owner as String
                val assessment = handle as AssessmentInfo
                val answer = payload as AnswerPayload
                runCatching {
                    // The submission is bounded by the answer's exam deadline, under the given
                    // request id.
                    viewModel.runWithDeadline(
                        requestId,
                        answer.examDeadlineMillis,
                        SubmitBlock(viewModel, answer, null, 0),
                    ) as SubmitResult
                }.onSuccess {
                    viewModel.setError(null)
                }.onFailure { error ->
                    // The deadline's time-out is shown like any other failure.
                    if (error is CancellationException && error !is TimeoutCancellationException) {
                        viewModel.setLoading(false)
                        throw error
                    }
                    // Every failure other than plain cancellation, the deadline's time-out
                    // included, reaches the error display.
                    viewModel.showError(error)
                }
                // runCatching catches every throwable, so the flag is cleared after either
                // outcome, and before cancellation is rethrown.
                viewModel.setLoading(false)
                Unit
            }
            8 -> {
                // The invocation argument is the id. Both dates are sent in LocalDate's ISO
                // year-month-day text form, and the report fetched is this case's result.
                val id = value as String
                (context as MainViewModel).api.fetchStudentReport(
                    id,
                    (owner as Subject).id,
                    (handle as LocalDate).toString(),
                    (payload as LocalDate).toString(),
                )
            }
            9 -> {
                val path = value as String
                // check throws IllegalStateException before any request is sent if the token is no
                // longer current.
                check((context as RequestToken).current())
                (owner as MainViewModel).api.closeSpeechEvent(path, handle as JSONObject, ProgressCallback(payload as ProgressHandler, 0))
            }
            10 -> {
                val path = value as String
                // Same guard as case 9, then the fetched speech result is returned.
                check((context as RequestToken).current())
                (owner as MainViewModel).api.fetchSpeechResult(path, handle as String, payload as JSONObject)
            }
            11 -> {
                try {
                    // The settings object is built from the payload list on the IO dispatcher
                    // before it is saved.
                    val settings = withContext(Dispatchers.IO, n0.t_2(payload as List<*>, null, 4)) as JSONObject
                    (receiver as MainViewModel).saveSetting(
                        context as SettingsStore,
                        "word-book-display-v2",
                        settings,
                        owner as SettingListener,
                        handle as SettingFallback,
                        p0.b1_2(12),
                    )
                } catch (e: Exception) {
                    // saveSetting reports its own store failures to the fallback, so this catch
                    // only drops failures from building the settings. In that case nothing is
                    // saved or reported.
                    if (e is CancellationException) {
                        throw e
                    }
                }
                Unit
            }
            12 -> {
                val isCurrent = payload as PrimaryLookupGuard
                val request = handle as LookupRequest
                val viewModel = owner as MainViewModel
                runCatching {
                    val api = viewModel.api
                    val entries = withContext(Dispatchers.IO, n0.t_2(api, null, 7)) as Iterable<*>
                    // singleOrNull gives null for no match and also for two or more matches, so a
                    // duplicated document type is shown as missing.
                    entries.singleOrNull { (it as LookupEntry).documentType == request.documentType } as LookupEntry?
                }.onSuccess { entry ->
                    if (isCurrent.invoke() as Boolean) {
                        viewModel.agreementReaderState.value =
                            if (entry == null) LookupMissing(request) else LookupFound(request, entry)
                    }
                }.onFailure { error ->
                    if (error is CancellationException) {
                        // Cancellation is rethrown rather than shown as a failed lookup.
                        throw error
                    }
                    if (isCurrent.invoke() as Boolean) {
                        viewModel.agreementReaderState.value = LookupFailed(request, viewModel.errorMessage(error))
                    }
                }
                Unit
            }
            13 -> {
                // This works the same as the primary lookup above, but writes loadingState
                // under its own guard.
                val isCurrent = payload as SecondaryLookupGuard
                val request = handle as LookupRequest
                val viewModel = owner as MainViewModel
                runCatching {
                    val api = viewModel.api
                    val entries = withContext(Dispatchers.IO, n0.t_2(api, null, 7)) as Iterable<*>
                    entries.singleOrNull { (it as LookupEntry).documentType == request.documentType } as LookupEntry?
                }.onSuccess { entry ->
                    if (isCurrent.invoke() as Boolean) {
                        viewModel.loadingState.value =
                            if (entry == null) LookupMissing(request) else LookupFound(request, entry)
                    }
                }.onFailure { error ->
                    if (error is CancellationException) {
                        throw error
                    }
                    if (isCurrent.invoke() as Boolean) {
                        viewModel.loadingState.value = LookupFailed(request, viewModel.errorMessage(error))
                    }
                }
                Unit
            }
            14 -> {
                try {
                    (receiver as e7.q_2).z()
                    val checks = context as List<*>
                    // all is true for an empty list, so with no checks the selection is always
                    // stored.
                    if (checks.all { (it as ReadyCheck).isReady() }) {
                        (owner as MainViewModel).pendingSelection = Pair(handle as Pair<*, *>, payload as SelectionState)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                }
                Unit
            }
            15 -> {
                val documentKey = value as String
                val viewModel = context as MainViewModel
                val sync = viewModel.documentSync
                val document = owner as Document
                // The invocation argument is the document key. The last argument passes true to
                // push.
                val pushed = sync.push(
                    document.id,
                    documentKey,
                    (handle as DocumentContent).body,
                    PushProgress(viewModel, document, 4),
                    true,
                ) as Boolean
                if (!pushed) {
                    // The exception object comes from the caller through payload, so the same
                    // instance is thrown each time a push fails.
                    throw payload as PushFailedException
                }
                Unit
            }
            16 -> {
                val viewModel = context as MainViewModel
                // A document that is not editable skips the save entirely.
                if (viewModel.isEditable(owner as Document)) {
                    val draftId = handle as String
                    val content = payload as DocumentContent
                    try {
                        // The catch takes every Throwable, cancellation included, so this branch
                        // finishes normally even when the save throws.
                        viewModel.saveDraft(draftId, content.body)
                    } catch (e: Throwable) {
                        // Failures while saving the draft are ignored.
                    }
                }
                Unit
            }
            17 -> {
                val attempt = owner as Attempt
                val api = (context as MainViewModel).api
                val id = value as String
                try {
                    // On success, this case returns the submitted Attempt.
                    api.submitAssessment(id, attempt.id, handle as String) as Attempt
                } catch (e: ApiException) {
                    // Only this one error code switches to finishing the assessment, and that
                    // response's data becomes the result. Any other ApiException propagates.
                    if (e.errorCode != "ASSESSMENT_TOTAL_TIME_LIMIT_EXPIRED") {
                        throw e
                    }
                    // The time limit ran out: close the assessment instead.
                    (api.finishAssessment(id, attempt.id, (payload as AssessmentInfo).clientSessionId) as ApiResponse).data
                }
            }
            18 -> {
                try {
                    (receiver as EventReporter).postRequest(
                        context as String,
                        owner as String,
                        handle as JSONObject,
                        payload as String,
                    )
                } catch (e: CancellationException) {
                    // Cancellation is an Exception, so it must be caught first to escape the
                    // catch-all below.
                    throw e
                } catch (e: Exception) {
                    // Reporting failures are ignored.
                }
                Unit
            }
            19 -> {
                val enabled = payload as s0.u0_2<Any?>
                val pending = context as s0.u0_2<Any?>
                val request = pending.value as PlayRequest?
                if (request == null || !(enabled.value as Boolean) || !(owner as PlayerHost).preferences().autoPlay) {
                    // These early returns leave the pending request in place.
                    return Unit
                }
                // Wait for the next frame before acting on the request.
                s0.p_2.t(coroutineContext).a(FrameCallback(21))
                // The request is checked again after the frame, because it may have been replaced
                // or disabled while waiting.
                if ((pending.value as PlayRequest?) == request && enabled.value as Boolean) {
                    val session = handle as PlayerSession
                    val host = session.host
                    // Identity, not equality: only the exact request stored as the session's
                    // config starts playback, and the config is cleared before the remaining
                    // checks.
                    if (request === session.config) {
                        session.config = null
                        // Starts only if the session is active, the sentence key matches and the
                        // media generation equals the session's sequence.
                        if (session.isActive() && request.sentenceKey == session.buildKey() && request.mediaGeneration == session.sequence) {
                            session.stop()
                            val trackId = host.currentSentence().sentence.id
                            // Example: with requestSerial at 4, the serial becomes 5 and the task
                            // is tagged with 5.
                            val requestNumber = ++session.requestSerial
                            session.setMessage(null)
                            session.enqueueUpload(
                                SessionStartCallback(session, 1),
                                true,
                                PlayTask(session, requestNumber, request, trackId),
                            )
                        }
                    }
                }
                // Reached after the frame wait, so the pending request is cleared whether or not
                // playback started.
                pending.value = null
                Unit
            }
            20 -> runCall(value)
            21 -> runLoop(value)
            22 -> recompose(value)
            23 -> collectAndDispose(value)
            else -> {
                // Any case index not listed above, negative ones included, lands here. The last
                // argument is true only when payload is non-null, and the result of b() is
                // returned.
                val request = receiver as h5.g_2
                r7.t_2(
                    request,
                    (context as t4.q_2).c.a,
                    0,
                    request,
                    owner as i5.h_2,
                    handle as t4.f_2,
                    (payload as t4.j_2?) != null,
                ).b()
            }
        }
    }

    /**
     * Case 20 suspends in awaitGestures until it returns, handing the scope argument and the
     * owner, handle and payload slots to the built handler.
     */
    private suspend fun runCall(scope: Any?): Any? {
        PointerInputs.awaitGestures(
            context as c2.a0_2,
            s.d0_2(scope as CoroutineScope, owner as GestureState, handle as GestureListener, payload as s.m1_2, null, 2),
        )
        return Unit
    }

    /**
     * Case 21 applies the latest event along the axis to the node's state each turn. It then waits
     * for the next event, feeds its deltas and uptime to both velocity trackers, and merges one
     * extra queued event if one is ready.
     */
    private suspend fun runLoop(value: Any?): Any? {
        val axis = handle as s.k2
        val latest = payload as Ref.ObjectRef<Any?>
        val node = owner as s.a3_2
        val scope = value as s.j2
        while (true) {
            // The position comes from the latest event's packed value, projected onto the axis,
            // and is then passed through the scope into the state.
            val position = axis.i(axis.e((latest.element as s.y2_2).a))
            val state = node.a_3
            state.g(state.e(scope.a(1, state.h(state.d(position)))))
            // The loop returns right after applying an event whose c flag is set, so that event's
            // movement still takes effect.
            if ((latest.element as s.y2_2).c) {
                return Unit
            }
            // The next event is awaited in a child scope. For example, a delta whose high word
            // holds the bits of 2.5f and whose low word holds those of -1.0f feeds 2.5 to the
            // horizontal tracker and -1.0 to the vertical one.
            latest.element = coroutineScope(s.e1_2(node.f, null, 2))
            val event = latest.element as s.y2_2
            val tracker: VelocityPair = node.e
            val uptime = event.b
            val delta = event.a
            // The packed delta holds x in the high and y in the low 32 bits.
            (tracker.horizontal as d2.c_2).a(Float.fromBits((delta shr 32).toInt()), uptime)
            (tracker.vertical as d2.c_2).a(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
            // A second event that is already available is tracked too and folded into the latest
            // one, so both count in one state update.
            val next = s.a3_2.e(node.f)
            if (next != null) {
                val nextTracker: VelocityPair = node.e
                val nextUptime = next.b
                val nextDelta = next.a
                (nextTracker.horizontal as d2.c_2).a(Float.fromBits((nextDelta shr 32).toInt()), nextUptime)
                (nextTracker.vertical as d2.c_2).a(Float.fromBits((nextDelta and 0xffffffffL).toInt()), nextUptime)
                latest.element = (latest.element as s.y2_2).a(next)
            }
        }
    }

    /**
     * Suspends for as long as the recomposer keeps running and returns once it is closed or
     * cancelled.
     */
    private suspend fun recompose(value: Any?): Any? {
        // The runtime's own Recomposer.runRecomposeAndApplyChanges, on the real Recomposer.
        (owner as Recomposer).runRecomposeAndApplyChanges()
        return Unit
    }

    /**
     * snapshotFlow does not complete by itself, so this returns only when collection is cancelled
     * or the collector throws.
     */
    private suspend fun collectAndDispose(value: Any?): Any? {
        val block = payload as () -> Any?
        val collector = value as h7.e_2
        // The runtime's own snapshotFlow: the first value is emitted, then each later one that differs.
        snapshotFlow(block).collect(collector)
        return Unit
    }
}

// Case 11: a setting saved under its key off the main thread; while isCurrent holds, the listener hears of the
// save, or the fallback of its failure (cancellation still ends it).
suspend fun MainViewModel.saveSetting(
    store: SettingsStore,
    key: String,
    value: JSONObject,
    listener: SettingListener,
    fallback: SettingFallback,
    isCurrent: () -> Any?,
) {
    try {
        // Only the store write runs on the IO dispatcher, and the listener and fallback are called
        // on the caller's context.
        withContext(Dispatchers.IO) { store.put(key, value) }
        // The guard is checked after the write, so a caller that has moved on is not notified,
        // though the value is still stored.
        if (isCurrent() as Boolean) {
            listener.onSaved(key, value)
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so it needs this earlier catch to avoid being
        // passed to the fallback.
        throw e
    } catch (e: Exception) {
        if (isCurrent() as Boolean) {
            fallback.onFailed(key, e)
        }
    }
}

// Case 15: documents are pushed through the view model's API client.
val MainViewModel.documentSync: app.main.DocumentSync
    get() = app.main.DocumentSync(api)

// Case 16: only an editable document keeps a draft.
fun MainViewModel.isEditable(document: Document): Boolean = document.editable

// Case 16: the draft's text kept on the device under its id, beside the other course-cache preferences.
fun MainViewModel.saveDraft(draftId: String, body: String) {
    // Example: draft id "42" is stored under "draft_42", overwriting any earlier draft. apply
    // writes to disk asynchronously and reports no failure.
    courseCache.prefs.edit().putString("draft_$draftId", body).apply()
}
