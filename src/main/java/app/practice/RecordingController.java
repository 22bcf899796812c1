/*
 * Drives one sentence's practice cycle: playing a demonstration, starting a take, handing
 * recordings to the host's queue, and polling for the evaluation of a submitted query within a
 * deadline. Work runs as tasks handed to e7.b0_2.u on scope, and their handles are kept in fields
 * so later calls can test them with b() and stop them with d(null). Two counters separate old work
 * from new. epoch is raised by resetState, beginCountdown, resetSession and a stalled query, and
 * isReplayAllowed fails for any other value. requestSerial plays the same role for upload results
 * in onUploadResult. retries, uploadCount and hasPending together form hasPendingWork, which
 * isActive and canStartUpload use to refuse new work while earlier work is outstanding;
 * watchTicket opens a SpeechPollWindow, startPolling keeps a poll loop running, and tickProgress
 * decides each tick whether to query, widen the interval, switch to the final countdown or give
 * up.
 */
package app.practice;

import app.course2.CourseUtils;
import app.lesson.DispatchLambda;
import app.panel.SyncCoroutine;
import app.ui2.CoroutineTask;
import app.ui2.DeferredUploadTask;
import app.ui3.ViewStepTask;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.CoroutineScope;

public final class RecordingController {
    public final AudioEngine host;
    public final CoroutineScope scope;
    public final Recorder dispatchers;
    /**
     * Read as a Number and compared with millisecond constants such as 500, 45000 and 60000 for
     * every deadline in the poll window.
     */
    public final t6.a_2 clock;
    public final ViewStepTask repository;
    public SentenceRecordingRequest config;
    public final AtomicLong requestCount;
    public e7.q1_2 reconnectJob;
    public e7.q1_2 timeoutJob;
    public e7.q1_2 sendJob;
    public e7.q1_2 pollJob;
    /**
     * The open poll window for the submitted query, or null when none is open; watchTicket and
     * beginCountdown replace it, resetState clears it, and tickProgress moves its next-query time
     * forward.
     */
    public SpeechPollWindow pending;
    /**
     * Query of the last window that resetState closed; watchTicket compares the current ticket
     * with it, so an already closed ticket is reopened only when resume asks for a countdown.
     */
    public SubmittedSentenceSpeechQuery lastItem;
    public final AtomicBoolean evaluating;
    public final s0.d1_2 hasPending;
    public final s0.d1_2 busy;
    public e7.q1_2 pendingJob;
    /**
     * scheduleSync without force does nothing while the clock reads below this value.
     */
    public long nextAllowedTime;
    public final s0.d1_2 retries;
    public final s0.d1_2 uploadCount;
    public final s0.d1_2 recording;
    public final s0.d1_2 finalizing;
    public final s0.d1_2 recordState;
    public final s0.d1_2 result;
    public final s0.d1_2 saving;
    public final s0.d1_2 message;
    /**
     * The upload result currently awaited: discardRecording raises it, and onUploadResult accepts
     * only an id equal to it and then raises it again, so an older or repeated result falls into
     * the stale branch.
     */
    public long requestSerial;
    /**
     * PollTimeoutTask and StatusPollTask receive the value current at launch; after resetState
     * moves it from 5 to 6, isReplayAllowed(ticket, 5) returns false.
     */
    public long epoch;
    /**
     * Clock reading when tickProgress last launched a status query; a send job that still reports
     * b() 45000 ms later counts as stalled.
     */
    public long lastCheckTime;
    public boolean active;
    /**
     * Set when startPlayback was refused only because work was pending; updateState starts
     * playback once hasPendingWork turns false.
     */
    public boolean waitingRetry;
    public boolean stopped;
    public boolean paused;
    public long retryDelay;
    /**
     * Passed to CoroutineTask as its attempt id; restart and resetSession raise it as well, so an
     * id handed out earlier no longer equals it.
     */
    public long attempt;
    public e7.q1_2 throttleJob;
    /**
     * Limits startSync to one sync job at a time; cancelAllJobs clears it together with the job.
     */
    public boolean syncRunning;
    public e7.q1_2 syncJob;
    public e7.q_2 preloadJob;
    public e7.q1_2 waitJob;
    /**
     * Token source for demonstrations: playDemonstration takes the next value and cancelAndClear
     * raises it, so a token handed out earlier stops matching.
     */
    public long sequence;

    /**
     * Every state holder is created through s0.p_2.v with its starting value: false flags, zero
     * counters, an empty SentenceDemonstrationGate, and a null result and message. hasPendingWork
     * therefore starts false. The recorder and clock are fixed here rather than taken from the
     * caller.
     */
    public RecordingController(AudioEngine host, CoroutineScope scope, ViewStepTask repository) {
        SentenceRecorder sentenceRecorder = new SentenceRecorder(null, 3);
        ElapsedRealtimeReference2 elapsedRealtimeReference2 = ElapsedRealtimeReference2.instance;
        // host.getClass() makes a null host throw before any field is assigned.
        host.getClass();
        this.host = host;
        this.scope = scope;
        this.dispatchers = sentenceRecorder;
        this.clock = elapsedRealtimeReference2;
        this.repository = repository;
        this.requestCount = new AtomicLong();
        Integer zero = 0;
        this.evaluating = new AtomicBoolean(false);
        Boolean off = Boolean.FALSE;
        this.hasPending = s0.p_2.v(off);
        this.busy = s0.p_2.v(off);
        this.retryDelay = 2000L;
        this.retries = s0.p_2.v(zero);
        this.uploadCount = s0.p_2.v(zero);
        this.recording = s0.p_2.v(off);
        this.finalizing = s0.p_2.v(off);
        this.recordState = s0.p_2.v(new SentenceDemonstrationGate());
        this.result = s0.p_2.v(null);
        this.saving = s0.p_2.v(off);
        this.message = s0.p_2.v(null);
    }

    /**
     * Sets stopped, which no method of this class clears, so startPlayback, isActive and
     * canStartUpload refuse from here on. Jobs are stopped and the poll window closed before
     * cancelAndClear, which itself starts one evaluation through discardRecording. The second
     * startEvaluation and the counted enqueueUpload then raise uploadCount and retries, so
     * hasPendingWork is true while that work is outstanding.
     */
    public static void restart(RecordingController recordingController) {
        // The moment is read before any reset, so StopTask gets the one in effect when restart was
        // called.
        final SentencePracticeMoment sentencePracticeMoment = recordingController.host.getMoment();
        recordingController.stopped = true;
        recordingController.active = false;
        recordingController.waitingRetry = false;
        recordingController.attempt++;
        recordingController.cancelAllJobs();
        recordingController.resetState();
        e7.j1_2 reconnectJob = recordingController.reconnectJob;
        if (reconnectJob != null) reconnectJob.d(null);
        e7.j1_2 timeoutJob = recordingController.timeoutJob;
        if (timeoutJob != null) timeoutJob.d(null);
        recordingController.cancelAndClear();
        recordingController.startEvaluation(recordingController.dispatchers.getResultFlow(), new SaveResultHandler(recordingController, 4));
        recordingController.enqueueUpload(new StopTask(recordingController, sentencePracticeMoment, 2), true, new ValueMapper(recordingController));
    }


    /**
     * True only when all of these hold: epoch equals the passed value, the controller is active
     * and not stopped, the host is running and not complete, host.isSpeechOwner() yields true, and
     * u6.j_2.a accepts currentTicket() against ticket. tickProgress passes this.epoch, so there
     * the result rests on the other conditions, and any false one sends tickProgress to
     * resetState.
     */
    public final boolean isReplayAllowed(SubmittedSentenceSpeechQuery ticket, long epoch) {
        return epoch == this.epoch && !this.stopped && this.active && this.host.status().running && !this.host.status().isComplete && this.host.isSpeechOwner().invoke().booleanValue() && u6.j_2.a(currentTicket(), ticket);
    }

    /**
     * Closes the poll window, then tells the user that the evaluation result has not come back yet
     * and can be checked later.
     */
    public final void showPendingResult() {
        resetState();
        setMessage("评测结果尚未返回，可稍后查看。");
    }

    /**
     * Does nothing unless isActive holds and no save is in progress. Each call takes a new token
     * from sequence and stores it in both the gate and the SentencePlayback; with sequence at 4,
     * the gate holds token 5 in phase Playing and the playback also carries 5. A null sentenceKey,
     * or one that c7.l_2.J0 accepts, sets the gate to Missing with no token and clears the result
     * instead.
     */
    public final void playDemonstration(String sentenceKey) {
        if (!isActive() || getSaving()) return;

        setMessage(null);
        long token = this.sequence + 1L;
        this.sequence = token;
        String key = buildKey();

        SentenceDemonstrationGate gate = getRecordState();
        boolean missing = sentenceKey == null || c7.l_2.J0(sentenceKey);
        // A null gate throws here; the replacement keeps none of the old gate's fields.
        gate.getClass();
        setRecordState(new SentenceDemonstrationGate(key, missing ? null : Long.valueOf(token), missing ? ResourceState.Missing : ResourceState.Playing));
        setResult(missing ? null : new SentencePlayback(token, key, sentenceKey, RecordingKind.Demonstration));
    }

    /**
     * Refuses when stopped, but sets active before the other checks, so a completed or busy host
     * still leaves active true. Pending work defers the start through waitingRetry instead of
     * dropping it. Otherwise retries rises before CoroutineTask is launched, so hasPendingWork is
     * true at once, and a second call made in between is deferred rather than launched twice.
     */
    public final void startPlayback() {
        if (this.stopped) return;

        this.active = true;
        if (this.host.status().isComplete) return;

        if (hasPendingWork()) {
            this.waitingRetry = true;
            return;
        }
        if (this.host.isBusy() || this.host.status().running) return;

        long attemptId = this.attempt + 1L;
        this.attempt = attemptId;
        SentencePracticeMoment moment = this.host.getMoment();
        setRetries(getRetries() + 1);
        CoroutineTask coroutineTask = new CoroutineTask(this, attemptId, moment, null, 7);
        e7.b0_2.u(this.scope, null, null, coroutineTask, 3);
    }

    /**
     * Launches PollLoopCoroutine only when no poll job is stored or the stored one reports b()
     * false; the new job replaces the field.
     */
    public final void startPolling() {
        e7.j1_2 existing = this.pollJob;
        if (existing != null && existing.b()) return;
        PollLoopCoroutine pollLoopCoroutine = new PollLoopCoroutine(this, null, 0);
        this.pollJob = e7.b0_2.u(this.scope, null, null, pollLoopCoroutine, 3);
    }

    public final void setRecording(boolean value) {
        this.recording.setValue(value);
    }

    public final void setRecordState(SentenceDemonstrationGate value) {
        this.recordState.setValue(value);
    }

    public final boolean getSaving() {
        return ((Boolean) this.saving.getValue()).booleanValue();
    }

    public final void setRetries(int value) {
        this.retries.setValue(value);
    }

    public final void setMessage(String value) {
        this.message.setValue(value);
    }

    public final void setResult(SentencePlayback value) {
        this.result.setValue(value);
    }

    public final void setUploadCount(int value) {
        this.uploadCount.setValue(value);
    }

    public final void setSaving(boolean value) {
        this.saving.setValue(value);
    }

    public final void setFinalizing(boolean value) {
        this.finalizing.setValue(value);
    }

    public final boolean isRecording() {
        return ((Boolean) this.recording.getValue()).booleanValue();
    }

    /**
     * Any one of three sources counts. With retries 0, uploadCount 1 and hasPending false, the
     * result is true.
     */
    public final boolean hasPendingWork() {
        return getRetries() > 0 || getUploadCount() > 0 || ((Boolean) this.hasPending.getValue()).booleanValue();
    }

    public final int getRetries() {
        return ((Number) this.retries.getValue()).intValue();
    }

    public final SentenceDemonstrationGate getRecordState() {
        return (SentenceDemonstrationGate) this.recordState.getValue();
    }

    public final int getUploadCount() {
        return ((Number) this.uploadCount.getValue()).intValue();
    }

    /**
     * The closing window's query is saved in lastItem first, so watchTicket does not reopen the
     * same ticket. Raising epoch makes an isReplayAllowed check with the old value fail. The send
     * and poll jobs are stopped and their fields cleared, so uploadIfReady and startPolling can
     * launch fresh ones.
     */
    public final void resetState() {
        SpeechPollWindow poll = this.pending;
        if (poll != null) {
            this.lastItem = poll.query;
        }
        this.epoch++;
        this.pending = null;
        setRecording(false);
        setFinalizing(false);
        e7.j1_2 job = this.sendJob;
        if (job != null) job.d(null);
        this.sendJob = null;
        e7.j1_2 job2 = this.pollJob;
        if (job2 != null) job2.d(null);
        this.pollJob = null;
    }

    /**
     * Skipped while the previous throttle job reports b() true, and, unless force is set, while
     * the clock is below nextAllowedTime; force bypasses only the time check, never the
     * running-job check.
     */
    public final void scheduleSync(boolean force) {
        e7.j1_2 running = this.throttleJob;
        if ((running != null && running.b()) || (!force && ((Number) this.clock.a()).longValue() < this.nextAllowedTime)) return;
        CoroutineWorker coroutineWorker = new CoroutineWorker(this, null);
        this.throttleJob = e7.b0_2.u(this.scope, null, null, coroutineWorker, 3);
    }

    /**
     * Starts SyncCoroutine only when syncEnabled is set, host.getStore2() is non-null, the
     * controller and host are running and not complete, and syncRunning is false. The flag is set
     * before launch, so a second call in the meantime is refused. The result is null on both
     * paths.
     */
    public final e7.q_2 startSync() {
        AudioEngine audioEngine = this.host;
        if (audioEngine.syncEnabled && audioEngine.getStore2() != null && !this.stopped && this.active && audioEngine.status().running && !audioEngine.status().isComplete && !this.syncRunning) {
            this.syncRunning = true;
            SyncCoroutine syncCoroutine = new SyncCoroutine(this, null, 2);
            this.syncJob = e7.b0_2.u(this.scope, null, null, syncCoroutine, 3);
        }
        return null;
    }

    /**
     * Only the sync, preload and wait jobs are handled here; send, poll, reconnect and timeout
     * jobs are stopped by the callers that need it. Clearing syncRunning lets startSync launch
     * again.
     */
    public final void cancelAllJobs() {
        e7.j1_2 job3 = this.syncJob;
        if (job3 != null) job3.d(null);
        this.syncJob = null;
        this.syncRunning = false;
        e7.j1_2 deferred = this.preloadJob;
        if (deferred != null) deferred.d(null);
        this.preloadJob = null;
        e7.j1_2 job4 = this.waitJob;
        if (job4 != null) job4.d(null);
        this.waitJob = null;
    }

    /**
     * Stricter than isActive: it also requires the host's playingState to be false and no save to
     * be in progress.
     */
    public final boolean canStartUpload() {
        return !this.stopped && this.active && this.host.status().running && !this.host.status().isComplete && !this.host.isBusy() && !this.host.playingState.getValue() && !getSaving() && !hasPendingWork();
    }

    /**
     * isActive plus no save in progress; unlike canStartUpload, it ignores playingState.
     */
    public final boolean isIdle() {
        return isActive() && !getSaving();
    }

    /**
     * Also needs no demonstration result held, and a gate whose key equals buildKey() in phase
     * Ready, so a gate left Playing, Missing or Interrupted, or one built for another sentence,
     * fails.
     */
    public final boolean canSaveNow() {
        return isActive() && !getSaving() && this.result.getValue() == null && u6.j_2.a(getRecordState().sentenceKey, buildKey()) && getRecordState().phase == ResourceState.Ready;
    }

    /**
     * The canSaveNow conditions, plus the host not playing and busy being false.
     */
    public final boolean canRetry() {
        return isActive() && !this.host.playingState.getValue() && !getSaving() && !((Boolean) this.busy.getValue()).booleanValue() && this.result.getValue() == null && u6.j_2.a(getRecordState().sentenceKey, buildKey()) && getRecordState().phase == ResourceState.Ready;
    }

    /**
     * The evaluation is counted in uploadCount before CoroutineWorker is launched with evalScope
     * and onDone, so hasPendingWork turns true immediately.
     */
    public final void startEvaluation(e7.e0_2 evalScope, t6.l_2 onDone) {
        setUploadCount(getUploadCount() + 1);
        CoroutineWorker coroutineWorker = new CoroutineWorker(evalScope, this, onDone, null, 4);
        e7.b0_2.u(this.scope, null, null, coroutineWorker, 3);
    }

    /**
     * With countAttempt, retries is raised first, so hasPendingWork already holds during
     * submission. The action is wrapped in a SaveTask with a fresh host.capture() and submitted to
     * host.queue. AuthStateChecker is attached to the returned deferred through L, and
     * DeferredUploadTask then receives the deferred, countAttempt and onResult.
     */
    public final void enqueueUpload(t6.a_2 action, boolean countAttempt, t6.l_2 onResult) {
        if (countAttempt) {
            setRetries(getRetries() + 1);
        }
        AudioEngine audioEngine = this.host;
        CapturedAccess capturedAccess = audioEngine.capture();
        e7.q_2 deferred = audioEngine.queue.submit(new SaveTask(audioEngine, capturedAccess, action, 0));
        deferred.L(new AuthStateChecker(audioEngine, 1));
        DeferredUploadTask deferredUploadTask = new DeferredUploadTask(deferred, countAttempt, this, onResult, null);
        e7.b0_2.u(this.scope, null, null, deferredUploadTask, 3);
    }

    /**
     * Does nothing without a ticket, when the controller is inactive or stopped, or when the host
     * is not running. A ticket equal to lastItem was already closed by resetState; only resume
     * reopens it, and then as a final countdown. A ticket matching the open window continues that
     * window: past its deadline it becomes the countdown, otherwise recording is shown again, and
     * polling is kept running in both cases.
     */
    public final void watchTicket(boolean resume) {
        SubmittedSentenceSpeechQuery ticket = currentTicket();
        if (ticket != null && this.active && !this.stopped) {
            AudioEngine audioEngine = this.host;
            if (audioEngine.status().running) {
                if (ticket.equals(this.lastItem)) {
                    if (resume) {
                        beginCountdown(ticket);
                        return;
                    }
                } else {
                    SpeechPollWindow current = this.pending;
                    Long timeout = null;
                    boolean sameTicket = u6.j_2.a(current != null ? current.query : null, ticket);
                    t6.a_2 clock = this.clock;
                    if (sameTicket) {
                        long now = ((Number) clock.a()).longValue();
                        SpeechPollWindow existing = this.pending;
                        if (existing != null) {
                            if (now >= existing.deadlineMillis) {
                                beginCountdown(ticket);
                            } else {
                                setRecording(true);
                            }
                            startPolling();
                            return;
                        }
                        androidx.lifecycle.t0_2.o("Required value was null.");
                        return;
                    }
                    // A new ticket: the old window is closed first, so its query becomes lastItem
                    // and epoch moves on.
                    resetState();
                    long now = ((Number) clock.a()).longValue();
                    // Only a fresh start uses the scoring timeout; with resume, no scoring config
                    // or a null timeout, 375000 is used.
                    if (!resume) {
                        ScoringConfig scoring = audioEngine.getState().scoring;
                        if (scoring != null) {
                            timeout = scoring.timeoutMillis;
                        }
                    }
                    // With now at 1000 and a scoring timeout of 120000, the deadline is 121000 and
                    // the first query is due at 1500; without a timeout, the deadline is 376000.
                    SpeechPollWindow created = new SpeechPollWindow(ticket, (timeout != null ? timeout.longValue() : 375000L) + now, 500L + now, now,
                            false);
                    // With resume, the window goes through SpeechPollWindow.copy with a second
                    // clock reading.
                    this.pending = resume ? SpeechPollWindow.copy(created, 0L, ((Number) clock.a()).longValue(), 27) : created;
                    setRecording(true);
                    setFinalizing(false);
                    startPolling();
                }
            }
        }
    }

    /**
     * Any Throwable from reading host.status().submittedQuery is wrapped in e6.g_2 and turned into
     * null, so callers treat a failed read exactly like having no ticket.
     */
    public final SubmittedSentenceSpeechQuery currentTicket() {
        Object a;
        try {
            a = this.host.status().submittedQuery;
        } catch (Throwable th) {
            a = new e6.g_2(th);
        }
        return (SubmittedSentenceSpeechQuery) (a instanceof e6.g_2 ? null : a);
    }

    /**
     * Every guard must hold; a pending retry, a pending evaluation or the hasPending flag makes it
     * false, and that blocks playDemonstration, isIdle, canSaveNow and canRetry.
     */
    public final boolean isActive() {
        return !this.stopped && this.active && this.host.status().running && !this.host.status().isComplete && !this.host.isBusy() && !hasPendingWork();
    }

    /**
     * The chapter id, sentence id and English text of the sentence under the cursor are passed
     * with the separator "|". canSaveNow and canRetry compare the result with the gate's
     * sentenceKey, so after moving to another sentence a Ready gate no longer satisfies them.
     */
    public final String buildKey() {
        String[] elements = new String[3];
        AudioEngine audioEngine = this.host;
        elements[0] = audioEngine.getAuthorization().chapterId;
        elements[1] = audioEngine.getCursorSlice().sentence.id;
        elements[2] = audioEngine.getCursorSlice().sentence.english;
        return f6.m_2.P0(CourseUtils.listOf(elements), "|", null, null, null, 62);
    }

    /**
     * Switches to the final probe: epoch rises and any send job is stopped. The new window gets a
     * deadline 45000 ahead, a query due now, a start 60000 in the past and finalProbe set. Because
     * the start lies 60000 back, tickProgress computes an elapsed time of at least 60000, keeps
     * finalizing on and spaces queries 15000 apart. Once the 45000 have passed, showPendingResult
     * ends the poll.
     */
    public final void beginCountdown(SubmittedSentenceSpeechQuery ticket) {
        this.epoch++;
        e7.j1_2 job2 = this.sendJob;
        if (job2 != null) job2.d(null);
        this.sendJob = null;
        long now = ((Number) this.clock.a()).longValue();
        this.pending = new SpeechPollWindow(ticket, now + 45000L, now, now - 60000L, true);
        setRecording(true);
        setFinalizing(true);
        startPolling();
    }

    /**
     * Raising requestSerial makes any upload result still on its way stale for onUploadResult. The
     * pending job is stopped and the hasPending, busy and saving flags are cleared. An evaluation
     * on the recorder's state flow is then counted and started, carrying the moment read on entry.
     */
    public final void discardRecording() {
        SentencePracticeMoment moment = this.host.getMoment();
        this.requestSerial++;
        this.requestCount.incrementAndGet();
        e7.j1_2 job = this.pendingJob;
        if (job != null) job.d(null);
        this.pendingJob = null;
        this.hasPending.setValue(false);
        this.busy.setValue(false);
        setSaving(false);
        startEvaluation(this.dispatchers.getStateFlow(), new DispatchLambda(28, this, moment));
    }

    public final void uploadIfReady() {
        SubmittedSentenceSpeechQuery currentTicket = currentTicket();
        // With a ticket, a PollTimeoutTask for the current epoch is launched only when
        // canStartUpload holds and no send job reports b() true; otherwise nothing happens.
        if (currentTicket != null) {
            if (canStartUpload()) {
                e7.j1_2 job3 = this.sendJob;
                if (job3 == null || !job3.b()) {
                    long epoch2 = this.epoch;
                    PollTimeoutTask pollTimeoutTask = new PollTimeoutTask(epoch2, this, currentTicket, null);
                    this.sendJob = e7.b0_2.u(this.scope, null, null, pollTimeoutTask, 3);
                    return;
                }
            }
            return;
        }
        // Without a ticket, when canRetry holds and no reconnect job reports b() true, the sync
        // job is stopped and RecordingTimeout is launched for the current key and status index.
        if (canRetry()) {
            e7.j1_2 job4 = this.reconnectJob;
            if (job4 == null || !job4.b()) {
                e7.j1_2 job5 = this.syncJob;
                if (job5 != null) job5.d(null);
                this.syncJob = null;
                String key = buildKey();
                int index = this.host.status().index;
                RecordingTimeout recordingTimeout = new RecordingTimeout(this, key, index);
                this.reconnectJob = e7.b0_2.u(this.scope, null, null, recordingTimeout, 3);
            }
        }
    }

    /**
     * Returns whether p6.i_2.W0(file) equals "wav". On a match it also tells the user the
     * recording is saved and can be replayed but got no score this time, and onUploadResult then
     * does not upload it.
     */
    public final boolean isWav(File file) {
        boolean isWavFile = p6.i_2.W0(file).equals("wav");
        if (isWavFile) {
            setMessage("录音已保存，可回听；本次未获评分。");
        }
        return isWavFile;
    }

    /**
     * A result is accepted only if the controller is not stopped and is active, the host is
     * running, and requestId equals requestSerial. requestSerial is raised at once, so a second
     * delivery of the same id becomes stale: with requestSerial at 7, id 7 is handled and the
     * serial becomes 8, while id 6 takes the stale branch.
     */
    public final void onUploadResult(String requestedKey, long requestId, Object outcome) {
        boolean wasStopped = this.stopped;
        AudioEngine audioEngine = this.host;
        if (!wasStopped && requestId == this.requestSerial && this.active && audioEngine.status().running) {
            this.requestSerial++;
            setSaving(false);
            String key = buildKey();
            // A non-e6.g_2 outcome is cast to CompletedAssessmentRecording. For the host's current
            // recording, a non-wav take of at most 60000 ms continues to uploadIfReady, while a
            // longer one only gets the over-60-second message. A different file is handed to a
            // WorkItem through a counted enqueueUpload.
            if (!(outcome instanceof e6.g_2)) {
                CompletedAssessmentRecording assessment = (CompletedAssessmentRecording) outcome;
                if (u6.j_2.a(audioEngine.status().recording, assessment.file)) {
                    if (!isWav(assessment.file)) {
                        if (assessment.durationMillis <= 60000L) {
                            uploadIfReady();
                        } else {
                            setMessage("录音已保留，但超过评测的60秒限制，未自动上传。请重新录制。");
                        }
                    }
                } else {
                    enqueueUpload(new WorkItem(this, assessment, requestedKey, 4), true, new c0.m_2(this, key, assessment, 26));
                }
            }
            // When e6.h_2.a returns something for the outcome, the take is discarded and the user
            // is asked to record again because it was too short or was not saved.
            if (e6.h_2.a(outcome) != null) {
                discardRecording();
                setMessage("录音太短或未成功保存，请重新录制。");
                return;
            }
        } else {
            // Stale path: a recording other than the host's current one is queued for
            // FileRemovalAction, and the current one is left in place.
            CompletedAssessmentRecording stale = (CompletedAssessmentRecording) (outcome instanceof e6.g_2 ? null : outcome);
            if (stale != null && !u6.j_2.a(audioEngine.status().recording, stale.file)) {
                FileRemovalAction fileRemovalTask = new FileRemovalAction(this, stale, 0);
                enqueueUpload(fileRemovalTask, true, new ValueMapper(21));
            }
        }
    }

    /**
     * Raising sequence makes the token of a demonstration already started stop matching. The
     * result is cleared, and a gate still Playing becomes Interrupted with its key kept, while
     * other phases stay as they are. discardRecording then runs, so every caller of this method
     * also starts an evaluation.
     */
    public final void cancelAndClear() {
        this.sequence++;
        setResult(null);
        SentenceDemonstrationGate gate = getRecordState();
        if (gate.phase == ResourceState.Playing) {
            gate = new SentenceDemonstrationGate(gate.sentenceKey, null, ResourceState.Interrupted);
        }
        setRecordState(gate);
        discardRecording();
    }

    /**
     * Works like restart but leaves stopped false, so startPlayback can run again later. Steps run
     * in this order: active off, jobs stopped, epoch raised and send job cleared before
     * cancelAndClear, then StopTask is queued as a counted upload with SaveResultHandler.
     */
    public final void resetSession() {
        final SentencePracticeMoment sentencePracticeMoment = this.host.getMoment();
        this.active = false;
        this.waitingRetry = false;
        this.attempt++;
        cancelAllJobs();
        this.epoch++;
        setRecording(false);
        e7.j1_2 job3 = this.sendJob;
        if (job3 != null) job3.d(null);
        this.sendJob = null;
        e7.j1_2 job4 = this.reconnectJob;
        if (job4 != null) job4.d(null);
        e7.j1_2 job5 = this.timeoutJob;
        if (job5 != null) job5.d(null);
        cancelAndClear();
        StopTask stopTask = new StopTask(this, sentencePracticeMoment, 4);
        enqueueUpload(stopTask, true, new SaveResultHandler(this, 0));
    }

    /**
     * One poll step over the open window; it returns at once when no window is open.
     */
    public final void tickProgress() {
        SpeechPollWindow poll = this.pending;
        if (poll == null) return;

        SubmittedSentenceSpeechQuery ticket = poll.query;
        // A lost ticket, a change of speech owner or a host that is no longer running closes the
        // window.
        if (!isReplayAllowed(ticket, this.epoch)) {
            resetState();
            return;
        }

        long now = ((Number) this.clock.a()).longValue();
        // Past the deadline, a final probe ends with the pending-result message, while a normal
        // window turns into the countdown; the fresh window from beginCountdown is used for the
        // rest of this step.
        if (now >= poll.deadlineMillis) {
            if (poll.finalProbe) {
                showPendingResult();
                return;
            }
            beginCountdown(ticket);
            poll = this.pending;
            if (poll == null) {
                androidx.lifecycle.t0_2.o("Required value was null.");
                return;
            }
        }
        long elapsed = now - poll.startedMillis;
        // Finalizing is shown from 60000 ms after the window's start.
        setFinalizing(elapsed >= 60000L);
        e7.j1_2 job2 = this.sendJob;
        // A send job that still reports b() 45000 ms after the last query is treated as stalled:
        // epoch rises past the value it was launched with, and the job is stopped. In a final
        // probe this ends polling with the pending message.
        if (job2 != null && job2.b() && now - this.lastCheckTime >= 45000L) {
            this.epoch++;
            e7.j1_2 job3 = this.sendJob;
            if (job3 != null) job3.d(null);
            this.sendJob = null;
            if (poll.finalProbe) {
                showPendingResult();
                return;
            }
        }
        // A query launches only when it is due, no send job reports b() true and canStartUpload
        // holds.
        if (now >= poll.nextQueryMillis) {
            e7.j1_2 job = this.sendJob;
            if ((job == null || !job.b()) && canStartUpload()) {
                long epoch = this.epoch;
                // Query less often the longer the evaluation has been running.
                long delay = elapsed < 10000L ? 1000L : elapsed < 30000L ? 2000L : elapsed < 60000L ? 5000L : 15000L;
                // The next-query time is moved forward before launch so the next tick does not
                // query again. With a start of 0 and now at 12000, elapsed is 12000, the delay is
                // 2000 and the next query is due at 14000; at an elapsed time of 70000 the gap is
                // 15000.
                this.pending = SpeechPollWindow.copy(poll, 0L, now + delay, 27);
                this.lastCheckTime = now;
                // StatusPollTask receives the window as it was before the copy, together with the
                // epoch read above.
                StatusPollTask statusPollTask = new StatusPollTask(poll, this, epoch, null);
                this.sendJob = e7.b0_2.u(this.scope, null, null, statusPollTask, 3);
            }
        }
    }

    // Members the callers use (LearningActionContinuation, CoroutineTask, d0_2)
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public long retryCount;
    public e7.q1_2 launchJob;

    public final boolean isBusy() {
        return ((Boolean) this.busy.getValue()).booleanValue();
    }

    // Members the callers use (CoroutineTask kind 7, d0_2 kind 27)
    // A start that startPlayback deferred while work was pending is taken up once that work is gone.
    public final void updateState() {
        if (this.waitingRetry && !hasPendingWork()) {
            this.waitingRetry = false;
            startPlayback();
        }
    }

    // Members the callers use (DispatchAction 12/13, LearningActionContinuation 1508, ActionCallback 46,
    // CoroutineTask kind 7, StatusPollTask). Nothing in this class closes it or sets autoStart; both keep their defaults.
    public boolean closed;
    public boolean autoStart;
    public boolean permissionPending;
    public boolean activeStartedOnce;
    public boolean ready;
    public SentenceSpeechResult pollStatus;

    public final boolean isRunning() {
        return this.host.status().running;
    }

    // The record permission was asked for; the answer has not come yet.
    public final void markPermissionPending() {
        this.permissionPending = true;
    }

    // ActionCallback: the take has started; the record button's second click (LearningActionContinuation 23) stops it
    // when isRecording says so.
    public final void setActiveStartedOnce(boolean value) {
        this.activeStartedOnce = value;
        setRecording(value);
    }

    // The engine connected: the permission wait is over.
    public final void onEngineReady() {
        this.permissionPending = false;
    }

    public final void setReady(boolean value) {
        this.ready = value;
    }

    public final void setPollStatus(SentenceSpeechResult value) {
        this.pollStatus = value;
    }

    // CoroutineTask2 kind 19: the demonstration that is playing stops before a requested one is queued; the
    // recording stays.
    public final void stop() {
        setResult(null);
        SentenceDemonstrationGate gate = getRecordState();
        if (gate.phase == ResourceState.Playing) {
            setRecordState(new SentenceDemonstrationGate(gate.sentenceKey, null, ResourceState.Interrupted));
        }
    }
}
