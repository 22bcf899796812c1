/*
 * Manages recording sessions through an asynchronous, queue-owned protocol. The synchronous
 * Recorder methods throw, so callers use saveRecording, then recordAsync, then getStateFlow or
 * getResultFlow, each of which returns a deferred. saveRecording stores a directory and handoff;
 * recordAsync consumes that pair and launches a capture action on sessionQueue. getLevelFlow,
 * cancelPending and handoffSession launch further work on the queue or on shared storage. Outcomes
 * pass through finishSession, failSession, recordFailure and onTargetResolved, which complete the
 * session's deferred or, when it has none, call its listener.
 */
package app.practice;

import app.compose.HistoryCardHolder;
import app.exam.ExamActionTask;
import app.lesson.MultiTask;
import app.lesson.RetryPolicy;
import app.paint.TaskLambda;
import a2.Strings;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SentenceRecorder implements Recorder {
    /**
     * Owner id of the session active across all instances. finishSession swaps it back to 0 and
     * treats any other value as a failed check.
     */
    public static final AtomicLong activeSessionId;
    /**
     * Last failure per recorder, keyed by id. recordFailure writes it, and finishing a session
     * removes it unless keepFailures is set.
     */
    public static final ConcurrentHashMap failures;
    /**
     * Supplies each instance's id; the first instance gets 1.
     */
    public static final AtomicLong instanceCounter;
    /**
     * Lazily builds the PageCache that every instance shares, on first construction.
     */
    public static final e6.i_2 storageLazy;
    public static final AtomicLong sessionCounter = new AtomicLong();
    /**
     * Session read by level, state and result requests; recordAsync clears it before launching a
     * capture.
     */
    public final AtomicReference currentSession;
    public final t6.a_2 dispatcher;
    public final long id;
    /**
     * While true, finishing a session leaves this recorder's entry in failures.
     */
    public final AtomicBoolean keepFailures;
    /**
     * Cancellation deferred made by cancelPending. It is reused there and checked by getLevelFlow
     * and recordAsync before they start work; recordAsync clears it.
     */
    public e7.q_2 cancelFuture;
    /**
     * Result deferred given out by getResultFlow. While it is set, level and record requests are
     * refused.
     */
    public e7.q_2 recordFuture;
    /**
     * Directory and handoff pair from saveRecording. recordAsync needs a matching directory and
     * consumes the pair.
     */
    public e6.f_2 pendingFile;
    /**
     * Only this session is accepted by finishSession and onTargetResolved; any other session
     * passed to them is ignored.
     */
    public FileBackedState activeSession;
    public final PageCache storage;
    public final OwnerBarrier sessionQueue;
    public FileBackedState pendingSession;
    /**
     * Counts calls to getStateFlow and getResultFlow; recordAsync passes the current count to its
     * capture action.
     */
    public final AtomicLong startRequests;

    public SentenceRecorder(t6.a_2 config, int flags) {
        PageCache storage = (PageCache) storageLazy.getValue();
        // Bit 2 of flags replaces config with a HistoryCardHolder(11); no other bit is read.
        t6.a_2 dispatcher = (flags & 2) != 0 ? new HistoryCardHolder(11) : config;
        storage.getClass();
        this.storage = storage;
        this.dispatcher = dispatcher;
        this.id = SentenceRecorder.instanceCounter.incrementAndGet();
        this.currentSession = new AtomicReference();
        this.startRequests = new AtomicLong();
        this.keepFailures = new AtomicBoolean(false);
        a0.i_2 callback = new a0.i_2(29, this);
        TaskLambda taskLambda = new TaskLambda(20, this);
        OwnerBarrier ownerBarrier = new OwnerBarrier(this.storage, new RetryPolicy(1), new c0.b3_2(22, callback, taskLambda));
        // The barrier is acquired once, here, before it is stored; its callbacks refer back to
        // this instance.
        ownerBarrier.tryAcquire();
        this.sessionQueue = ownerBarrier;
    }

    public static final e7.e0_2 getOrCreateOutput(FileBackedState state, boolean force) {
        e7.e0_2 obj;
        // Locking state stops two concurrent callers from both invoking reader.discard. A cached
        // nextState is reused unless force is true and U() returns true on it; in that case
        // discard runs again and its result replaces the cache.
        synchronized (state) {
            e7.e0_2 deferred = state.nextState;
            if (deferred == null || (((e7.j1_2) deferred).U() && force)) {
                deferred = null;
            }
            if (deferred == null) {
                obj = (e7.e0_2) state.reader.discard.invoke(state.directory);
                state.nextState = obj;
            } else {
                obj = deferred;
            }
        }
        return obj;
    }

    public static final e7.q_2 unavailableFuture() {
        // The deferred is already failed with a RequestException that carries a retry-later
        // message, so each refusal reaches callers as a failed result, not a thrown exception.
        e7.q_2 completableDeferred = new e7.q_2();
        completableDeferred.k0(new RequestException("录音正在收尾或资源暂未就绪，请稍后重试。"));
        return completableDeferred;
    }

    @Override // app.practice.Recorder
    public boolean isRecording() {
        return false;
    }

    @Override // app.practice.Recorder
    public void startRecording(File directory, t6.l_2 listener) {
        // startRecording, stop and cancel all throw IllegalStateException; recordAsync,
        // getStateFlow, getResultFlow and cancelPending are the working entry points.
        throw new IllegalStateException("Use the owned asynchronous recorder receipt");
    }

    @Override // app.practice.Recorder
    public CompletedAssessmentRecording stop() {
        throw new IllegalStateException("Use the owned asynchronous recorder receipt");
    }

    @Override // app.practice.Recorder
    public synchronized e7.q_2 getLevelFlow() {
        // Refused with a failed deferred while a result deferred exists, while cancelFuture
        // reports b() or U(), or when sessionQueue cannot be acquired.
        if (this.recordFuture == null) {
            e7.q_2 cancel = this.cancelFuture;
            if (cancel == null || !cancel.b()) {
                e7.q_2 cancel2 = this.cancelFuture;
                if ((cancel2 == null || !cancel2.U()) && this.sessionQueue.tryAcquire()) {
                    e7.q_2 completableDeferred = new e7.q_2();
                    FileBackedState fileBackedState = (FileBackedState) this.currentSession.get();
                    // The task gets the current session and a fresh deferred. ResultCallback
                    // relays the queue's own result into that deferred, which is what callers
                    // receive.
                    e7.q_2 submitted = this.sessionQueue.launchDurable(8388608, new ExamActionTask(fileBackedState, this, completableDeferred, 2));
                    submitted.L(new ResultCallback(completableDeferred, 1));
                    return completableDeferred;
                }
            }
        }
        return unavailableFuture();
    }

    @Override // app.practice.Recorder
    public synchronized e7.q_2 recordAsync(File directory, t6.l_2 listener) {
        if (this.recordFuture == null) {
            e7.q_2 completableDeferred = this.cancelFuture;
            if (completableDeferred == null || !completableDeferred.b()) {
                e7.q_2 completableDeferred2 = this.cancelFuture;
                if ((completableDeferred2 == null || !completableDeferred2.U()) && this.sessionQueue.tryAcquire()) {
                    e6.f_2 pair = this.pendingFile;
                    if (pair != null) {
                        // The saved pair counts only when its directory equals the requested one.
                        // With a mismatch or no saved pair, pendingFile is left as is and the
                        // request is refused.
                        if (!u6.j_2.a(pair.d, directory)) {
                            pair = null;
                        }
                        if (pair != null) {
                            // WAV targets are refused
                            if (p6.i_2.W0(directory).equals("wav")) {
                                return unavailableFuture();
                            }
                            // The pair, cancelFuture and currentSession are cleared before launch,
                            // so one saved pair starts at most one capture.
                            this.pendingFile = null;
                            this.cancelFuture = null;
                            // This snapshot of startRequests goes to CaptureStartAction together
                            // with the directory, pair and listener.
                            long j = this.startRequests.get();
                            this.currentSession.set(null);
                            return this.sessionQueue.launchDurable(8388608, new CaptureStartAction(this, j, directory, null, pair, listener));
                        }
                    }
                    return unavailableFuture();
                }
            }
        }
        return unavailableFuture();
    }

    @Override // app.practice.Recorder
    public synchronized void saveRecording(File directory, SentenceRecordingHandoff handoff) {
        // Overwrites any earlier pair; nothing starts until recordAsync is called with the same
        // directory.
        this.pendingFile = new e6.f_2(directory, handoff);
    }

    @Override // app.practice.Recorder
    public void cancel() {
        throw new IllegalStateException("Use the owned asynchronous recorder receipt");
    }

    @Override // app.practice.Recorder
    public synchronized e7.e0_2 getStateFlow() {
        // Counted here and again inside getResultFlow when that path runs, so one call can add 2.
        this.startRequests.incrementAndGet();
        e7.q_2 completableDeferred = this.recordFuture;
        if (completableDeferred != null) {
            // An existing result deferred is returned, except when b() is false and U() is true on
            // it.
            if (!completableDeferred.b() && completableDeferred.U()) {
                completableDeferred = null;
            }
            if (completableDeferred != null) {
                return completableDeferred;
            }
        }
        FileBackedState fileBackedState = (FileBackedState) this.currentSession.get();
        // A ready session takes the result path; otherwise a cancellation is started or reused.
        return (fileBackedState == null || !isSessionReady(fileBackedState)) ? cancelPending() : getResultFlow();
    }

    @Override // app.practice.Recorder
    public synchronized e7.e0_2 getResultFlow() {
        this.startRequests.incrementAndGet();
        e7.q_2 completableDeferred = this.recordFuture;
        if (completableDeferred != null) {
            if (!completableDeferred.b() && completableDeferred.U()) {
                completableDeferred = null;
            }
            if (completableDeferred != null) {
                return completableDeferred;
            }
        }
        FileBackedState fileBackedState = (FileBackedState) this.currentSession.get();
        if (fileBackedState != null && isSessionReady(fileBackedState)) {
            // The new deferred is stored before the handler is attached, so a second call while it
            // is pending gets the same deferred.
            e7.q_2 completableDeferred2 = new e7.q_2();
            this.recordFuture = completableDeferred2;
            this.sessionQueue.getOrCreateControlJob().L(new ResultHandler(this, completableDeferred2));
            return completableDeferred2;
        }
        // Without a ready session, the result is tied to cancelPending's deferred through a
        // ResultHandler built with its arguments in the other order.
        e7.e0_2 awaitableCancelPending = cancelPending();
        e7.q_2 completableDeferred3 = new e7.q_2();
        this.recordFuture = completableDeferred3;
        ResultHandler recordingFailureHandler = new ResultHandler(completableDeferred3, this);
        ((e7.j1_2) awaitableCancelPending).L(recordingFailureHandler);
        return completableDeferred3;
    }

    public final e7.e0_2 cancelPending() {
        e7.q_2 completableDeferred = this.cancelFuture;
        // An existing cancellation is reused when b() is true or U() is false on it; otherwise a
        // new one replaces it.
        if (completableDeferred != null && ((completableDeferred.b() || !completableDeferred.U()) && completableDeferred != null)) {
            return completableDeferred;
        }
        e7.q_2 completableDeferred2 = new e7.q_2();
        FileBackedState fileBackedState = (FileBackedState) this.currentSession.get();
        String state = Strings.join(this.id, "sentence-recorder-cancel-");
        MultiTask task = new MultiTask(14, this, completableDeferred2);
        // Storage work is saved under a key built from this recorder's id and the cancel prefix.
        // The callback receives the session read just before, not any later one.
        e7.e0_2 awaitableSaveControl = this.storage.saveControl(8388608, state, task);
        ((e7.j1_2) awaitableSaveControl).L(new c0.m_2(fileBackedState, completableDeferred2, this, 13));
        this.cancelFuture = completableDeferred2;
        return completableDeferred2;
    }

    public final boolean isSessionReady(FileBackedState state) {
        // A session is ready when its stopped flag is set or, failing that, when the queue's
        // $disposed flag, read under its scheduler lock, is true. For example, a running session
        // on a live queue gives false.
        if (!state.stopped.get()) {
            OwnerBarrier ownerBarrier = this.sessionQueue;
            boolean draining;
            synchronized (ownerBarrier.$scheduler.lock) {
                draining = ownerBarrier.$disposed;
            }
            if (!draining) {
                return false;
            }
        }
        return true;
    }

    public final void handoffSession(FileBackedState state, Throwable failure) {
        if (state.cancelled.get()) {
            return;
        }
        if (isSessionReady(state)) {
            // A ready session goes straight to the control job with handler mode 3. Otherwise
            // storage work keyed by the session's owner id runs first, and mode 2 handles its
            // result.
            this.sessionQueue.getOrCreateControlJob().L(new ResultHandler2(this, state, 3));
            return;
        }
        String state2 = Strings.join(state.ownerId, "sentence-recorder-handoff-");
        ExamActionTask task = new ExamActionTask(this, state, failure, 1);
        e7.e0_2 awaitableSaveControl = this.storage.saveControl(8388608, state2, task);
        ((e7.j1_2) awaitableSaveControl).L(new ResultHandler2(this, state, 2));
    }

    public final void finishSession(FileBackedState state, Throwable cause) {
        // Only the active session finishes; a repeated or stale call returns with no effect.
        if (this.activeSession != state) {
            return;
        }
        synchronized (state) {
            // Marking the session cancelled under its lock makes later recordFailure and
            // handoffSession calls for it return early.
            state.cancelled.set(true);
            if (!this.keepFailures.get()) {
                failures.remove(Long.valueOf(this.id));
            }
        }
        this.activeSession = null;
        // The owner id must still be the active one. Otherwise t0_2.t is called and the method
        // stops before any deferred or listener is completed.
        if (!activeSessionId.compareAndSet(state.ownerId, 0L)) {
            androidx.lifecycle.t0_2.t("Check failed.");
            return;
        }
        state.state.X(e6.l_2.a);
        final CompletedAssessmentRecording completedAssessmentRecording = state.handle;
        if (completedAssessmentRecording == null) {
            return;
        }
        // A cause, or a session that never started, ends as a failure. When no cause was given, a
        // default exception reports the cleanup as unsaved.
        if (cause != null || !state.started.get()) {
            if (cause == null) {
                cause = new IllegalStateException("Recording was precisely cleaned, not saved");
            }
            e7.q_2 completableDeferred = state.currentState;
            if (completableDeferred != null) {
                completableDeferred.k0(cause);
            }
            // The listener is used only when the session has no currentState deferred, so each
            // outcome reaches exactly one consumer.
            if (state.currentState == null) {
                state.listener.g(new e6.h_2(new e6.g_2(cause)));
                return;
            }
            return;
        }
        e7.q_2 completableDeferred2 = state.currentState;
        if (completableDeferred2 != null) {
            completableDeferred2.X(completedAssessmentRecording);
        }
        if (state.currentState == null) {
            state.listener.g(new e6.h_2(completedAssessmentRecording));
        }
    }

    public final void failSession(FileBackedState state, Throwable error, boolean retryable) {
        try {
            // retryable becomes the force flag for getOrCreateOutput. A synchronous exception is
            // recorded at once as the failure, without waiting for the handler.
            e7.e0_2 orCreateOutput = getOrCreateOutput(state, retryable);
            ((e7.j1_2) orCreateOutput).L(new c0.m_2(this, state, error, 12));
        } catch (Exception e) {
            recordFailure(state, e);
        }
    }

    public final void recordFailure(FileBackedState state, Throwable cause) {
        e7.q_2 completableDeferred;
        e7.q_2 completableDeferred2;
        synchronized (state) {
            // A cancelled session is ignored. The deferreds are read under the lock but failed
            // outside it, and the cause stays in failures after the session until finishSession
            // removes it.
            if (state.cancelled.get()) {
                return;
            }
            failures.put(Long.valueOf(this.id), cause);
            completableDeferred = state.currentState;
            completableDeferred2 = state.state;
        }
        if (completableDeferred != null) {
            completableDeferred.k0(cause);
        }
        completableDeferred2.k0(cause);
    }

    public final void onTargetResolved(FileBackedState state, Object result) {
        // Acts only on the active session before it is closed. closed is set on the first accepted
        // result, so a second call is ignored.
        if (this.activeSession == state && !state.closed) {
            CompletedAssessmentRecording completedAssessmentRecording = (CompletedAssessmentRecording) (result instanceof e6.g_2 ? null : result);
            // A result of type e6.g_2, or a recording for another directory, falls through to the
            // failure path with its error or a target-changed message.
            if (completedAssessmentRecording != null && u6.j_2.a(completedAssessmentRecording.directory, state.directory)) {
                state.handle = completedAssessmentRecording;
                state.closed = true;
                try {
                    e7.e0_2 pending = state.pendingState = (e7.e0_2) state.reader.complete.invoke(completedAssessmentRecording);
                    ((e7.j1_2) pending).L(new ResultHandler2(state, this));
                    return;
                } catch (Exception e) {
                    state.failureRef.set(e);
                    // If reader.complete throws, the error is kept in failureRef, and the failure
                    // path runs with U() of state.state as the force flag.
                    failSession(state, e, state.state.U());
                    return;
                }
            }
            Throwable failure = e6.h_2.a(result);
            if (failure == null) {
                failure = new IllegalStateException("录音目标已变化。");
            }
            e7.q_2 completableDeferred = state.currentState;
            if (completableDeferred != null) {
                completableDeferred.k0(failure);
            }
            if (state.currentState == null) {
                state.listener.g(new e6.h_2(new e6.g_2(failure)));
            }
        }
    }

    static {
        // This static state is built once when the class loads and is shared by every recorder.
        AtomicLong atomicLong = new AtomicLong();
        instanceCounter = atomicLong;
        activeSessionId = new AtomicLong();
        failures = new ConcurrentHashMap();
        HistoryCardHolder historyCardHolder = new HistoryCardHolder(10);
        storageLazy = new e6.i_2(historyCardHolder);
    }
}
