/*
 * Sends one recorded PCM clip to a scoring WebSocket under a Grant and waits for the score.
 * start() checks ownership and the PCM digest, sets a deadline, claims the attempt in the claim
 * store and connects. sendAudioAndEnd() sends the PCM and an end message, and onText() feeds each
 * reply to the SpeechStreamParser until it yields a score. State moves through NEW, CONNECTING,
 * WAITING and FINAL, or to FAILED or CANCELLED; every change happens under lock, and no transition
 * leaves FINAL, FAILED or CANCELLED. Connection cancels and listener or result callbacks run after
 * the lock is released.
 */
package app.practice;

public final class RecordedDirectTransport {
    public final t6.l_2 ownerCheck;
    public final app.practice.RecordedDirectPcm ownerInfo;
    public final t6.a_2 clock;
    /**
     * Guards state, activeConnection, pendingQueue and the watchdog's fields.
     */
    public final Object lock;
    public final app.practice.OutboxGrantConnector claimStore;
    public final app.practice.WebSocketConnector connector;
    public final app.practice.SpeechStreamParser watchdog;
    public final java.util.ArrayList pendingQueue;
    public final Grant attempt;
    public final app.practice.AggregateCleanResultHandler transportOptions;
    public final app.practice.OutboxWriteTask listener;
    public final app.practice.SpeechDebugLog eventLogger;
    /**
     * If true when the connection is stored, start() sends the audio at once.
     */
    public boolean startRequested;
    /**
     * Absolute deadline in clock units: the earlier of the start time plus 45000 and the grant's
     * expiresAt.
     */
    public long expiryTime;
    public RequestState state;
    public long sessionStartTime;

    /**
     * Non-null only from the moment a connection is stored until the request ends. Whoever clears
     * it under lock cancels it after releasing the lock.
     */
    public app.practice.TaggedWrapper activeConnection;

    public RecordedDirectTransport(Grant attempt, app.practice.RecordedDirectPcm ownerInfo, t6.l_2 ownerCheck, t6.a_2 clock, app.practice.OutboxGrantConnector claimStore, app.practice.WebSocketConnector connector, app.practice.AggregateCleanResultHandler transportOptions, app.practice.OutboxWriteTask listener, app.practice.SpeechDebugLog eventLogger) {
        this.attempt = attempt;
        this.ownerInfo = ownerInfo;
        this.ownerCheck = ownerCheck;
        this.clock = clock;
        this.claimStore = claimStore;
        this.connector = connector;
        this.transportOptions = transportOptions;
        this.listener = listener;
        this.eventLogger = eventLogger;
        this.lock = new Object();
        this.state = RequestState.NEW;
        this.watchdog = new app.practice.SpeechStreamParser(attempt.streamConfig);
        this.pendingQueue = new java.util.ArrayList();
    }

    public final String toString() {
        // Fixed text, so no grant, URL or PCM data appears in string output.
        return "RecordedDirectTransport(redacted)";
    }

    public final void start() {
        String url;
        try {
            synchronized (this.lock) {
                // start() does its work at most once, because any state other than NEW returns
                // immediately.
                if (this.state != RequestState.NEW) {
                    return;
                }
                // Both the owner check and a matching PCM digest are required; otherwise the run
                // fails with owner_changed.
                if (isOwner() && u6.j_2.a(this.attempt.pcmSha256, ownerInfo.digest)) {
                    long now = ((Number) clock.a()).longValue();
                    // now can be at most 9223372036854730807, so now + 45000 is at most
                    // Long.MAX_VALUE and the sum below cannot overflow.
                    if (!(0 <= now && now < 9223372036854730808L)) {
                        throw new app.practice.DirectOperationException("direct_clock");
                    }
                    this.sessionStartTime = now;
                    // For example, now 1000 with expiresAt 30000 gives 30000, and with expiresAt
                    // 100000 gives 46000.
                    this.expiryTime = Math.min(now + 45000, this.attempt.expiresAt);
                    if (!(now < this.expiryTime)) {
                        throw new app.practice.DirectOperationException("grant_expired");
                    }
                    app.practice.OutboxGrantConnector outboxGrantConnector = this.claimStore;
                    Grant direct = this.attempt;
                    // The claim result is logged as pass or refused before a refusal is acted on.
                    boolean claimed = outboxGrantConnector.connectGrant(direct.attemptId, direct.grantId);
                    this.eventLogger.logPhaseReason(claimed ? RecordingStage.JOURNAL_CLAIM_PASS : RecordingStage.JOURNAL_CLAIM_REFUSED, null);
                    if (!claimed) {
                        throw new app.practice.DirectOperationException("attempt_already_claimed");
                    }
                    // State becomes CONNECTING before the URL is built, so a repeated start()
                    // returns early.
                    this.state = RequestState.CONNECTING;
                    url = this.attempt.connectUrl(now, this.ownerCheck);
                } else {
                    throw new app.practice.DirectOperationException("owner_changed");
                }
            }
        } catch (app.practice.DirectOperationException e) {
            fail(e.operation);
            return;
        } catch (Exception e) {
            fail("attempt_store_failed");
            return;
        }
        app.practice.TaggedWrapper connection;
        try {
            // The connect happens outside the lock, so cancel() or fail() can run in the meantime.
            this.eventLogger.logPhaseReason(RecordingStage.CONNECT_REQUESTED, null);
            app.practice.TaggedWrapper callback = new app.practice.TaggedWrapper(1, this);
            connection = app.practice.WebSocketConnector.connectWebSocket(url, null, callback);
        } catch (Exception e) {
            fail("connection_failed");
            return;
        }
        try {
            synchronized (this.lock) {
                // If the run ended during the connect, the new connection is cancelled and not
                // stored.
                if (isTerminal()) {
                    connection.cancel();
                    return;
                }
                // Stored before the owner recheck so that fail() finds and cancels it.
                this.activeConnection = connection;
                if (!isOwner()) {
                    throw new app.practice.DirectOperationException("owner_changed");
                }
                if (this.startRequested) {
                    sendAudioAndEnd();
                }
            }
        } catch (app.practice.DirectOperationException e) {
            fail(e.operation);
        } catch (Exception e) {
            fail("connection_failed");
        }
    }

    public final void cancel() {
        // Works like fail() but sets CANCELLED and neither logs a reason nor calls the listener. A
        // second call, or one after FINAL or FAILED, does nothing.
        app.practice.TaggedWrapper taggedWrapper;
        synchronized (this.lock) {
            if (isTerminal()) {
                return;
            }
            this.state = RequestState.CANCELLED;
            app.practice.SpeechStreamParser speechStreamParser = this.watchdog;
            speechStreamParser.failed = true;
            speechStreamParser.scoreResult = null;
            this.pendingQueue.clear();
            this.attempt.release();
            taggedWrapper = this.activeConnection;
            this.activeConnection = null;
        }
        if (taggedWrapper != null) {
            // Errors from cancelling the connection are ignored, since the request is already
            // marked as ended.
            try {
                taggedWrapper.cancel();
            } catch (Throwable ignored) {
            }
        }
    }

    public final boolean isTerminal() {
        return f6.l_2.r0(new RequestState[]{RequestState.FINAL, RequestState.FAILED, RequestState.CANCELLED}).contains(this.state);
    }

    /**
     * Only the first ending counts: after FINAL, FAILED or CANCELLED this returns without logging
     * or notifying the listener.
     */
    public final void fail(String str) {
        app.practice.TaggedWrapper taggedWrapper;
        synchronized (this.lock) {
            if (isTerminal()) {
                return;
            }
            this.state = RequestState.FAILED;
            app.practice.SpeechStreamParser speechStreamParser = this.watchdog;
            speechStreamParser.failed = true;
            speechStreamParser.scoreResult = null;
            this.pendingQueue.clear();
            this.attempt.release();
            this.eventLogger.logPhaseReason(RecordingStage.FAILURE, str);
            taggedWrapper = this.activeConnection;
            this.activeConnection = null;
        }
        if (taggedWrapper != null) {
            try {
                taggedWrapper.cancel();
            } catch (Throwable ignored) {
            }
        }
        // The listener gets the reason outside the lock, and any exception it throws is swallowed.
        try {
            this.listener.g(str);
        } catch (Throwable ignored) {
        }
    }

    public final boolean isOwner() {
        // A check that throws, or one that returns a non-Boolean, counts as not owner.
        Object result;
        try {
            result = (Boolean) this.ownerCheck.g(this.attempt.attemptId);
        } catch (Throwable th) {
            result = new e6.g_2(th);
        }
        if (result instanceof e6.g_2) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    public final void sendAudioAndEnd() {
        // start() calls this while holding lock, and the connection must already be stored.
        app.practice.TaggedWrapper taggedWrapper = this.activeConnection;
        if (taggedWrapper == null) {
            androidx.lifecycle.t0_2.o("Required value was null.");
            return;
        }
        d8.f_2 webSocket = (d8.f_2) taggedWrapper.value;
        // Sending needs state CONNECTING, current ownership and a clock reading before expiryTime.
        if (this.state != RequestState.CONNECTING || !isOwner() || ((Number) clock.a()).longValue() >= this.expiryTime) {
            androidx.lifecycle.t0_2.B("owner_changed");
            return;
        }
        RequestState requestState = RequestState.WAITING;
        // WAITING is set before sending, so a second call cannot pass the CONNECTING check.
        this.state = requestState;
        byte[] pcmBytes = this.ownerInfo.pcmBytes;
        if (!webSocket.f(2, a3.n_2.o(pcmBytes))) {
            androidx.lifecycle.t0_2.B("audio_send_failed");
            return;
        }
        app.practice.SpeechDebugLog speechDebugLog = this.eventLogger;
        speechDebugLog.logPhaseReason(RecordingStage.AUDIO_ENQUEUE_OK, null);
        // Ownership is checked again between the audio and the end message.
        if (this.state != requestState || !isOwner()) {
            androidx.lifecycle.t0_2.B("owner_changed");
            return;
        }
        if (!webSocket.f(1, a3.n_2.k("{\"type\":\"end\"}"))) {
            androidx.lifecycle.t0_2.B("end_send_failed");
            return;
        }
        speechDebugLog.logPhaseReason(RecordingStage.END_ENQUEUE_OK, null);
        app.practice.SpeechStreamParser speechStreamParser = this.watchdog;
        // After the end message the watchdog must report complete, and it is then marked stopped.
        if (speechStreamParser.isComplete()) {
            speechStreamParser.stopped = true;
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
    }

    /**
     * Whether a connection is held: set after the connect, cleared when the request ends.
     */
    public final boolean isConnected() {
        return this.activeConnection != null;
    }

    /**
     * A text message from the scorer. Its shape is logged and the watchdog reads it; a refused message fails the
     * run, and the final result ends it (FINAL) and goes to the clean handler outside the lock.
     */
    public final void onText(String text) {
        String reason;
        app.practice.TaggedWrapper connection = null;
        org.json.JSONObject result = null;
        synchronized (this.lock) {
            if (isTerminal()) {
                return;
            }
            this.eventLogger.logPacketShape(text);
            // Read before accept() so that HELLO_ACCEPTED is logged only for the message that
            // first gets the hello accepted.
            boolean hello = !this.watchdog.helloAccepted;
            reason = this.watchdog.accept(text);
            if (reason == null && hello) {
                this.eventLogger.logPhaseReason(RecordingStage.HELLO_ACCEPTED, null);
            }
            // A score ends the run as FINAL, and the grant is released and the connection detached
            // while the lock is still held.
            if (reason == null && this.watchdog.scoreResult != null) {
                this.state = RequestState.FINAL;
                this.eventLogger.logPhaseReason(RecordingStage.FINAL_ACCEPTED, null);
                result = this.watchdog.scoreResult;
                this.pendingQueue.clear();
                this.attempt.release();
                connection = this.activeConnection;
                this.activeConnection = null;
            }
        }
        // A refused message fails the run through fail(), outside the lock, which also notifies
        // the listener.
        if (reason != null) {
            fail(reason);
            return;
        }
        if (result == null) {
            return;
        }
        if (connection != null) {
            try {
                connection.cancel();
            } catch (Throwable ignored) {
            }
        }
        // The score is handed on only after the connection has been cancelled.
        this.transportOptions.invoke(new CleanedAggregate(result));
    }
}
