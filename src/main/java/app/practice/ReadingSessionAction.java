/*
 * Packs many zero-argument callbacks over one AudioEngine into a single Function0 and picks the
 * behaviour by the integer given at construction. Some cases only read engine state: the save
 * flag, settled or waiting checks, stats, and record lookups. Others change state and persist it,
 * such as queueing resume, pause or complete commands, or resetting a round. The rest build values
 * for a caller: a new recording file, a takeover revision, or a session paired with a JSON copy.
 * Many cases call checkOwnerThread first, and any throwable from a case leaves invoke as the same
 * object.
 */
package app.practice;

import e6.f_2;
import kotlin.Unit;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import u6.Intrinsics;

/** One of the engine's callbacks, chosen by the selector. */
public final class ReadingSessionAction implements Function0 {
    /**
     * Selects the case in invoke. Values 0 to 27 each have a case, and any other value falls to
     * the default ratio.
     */
    public final int $arity;
    public final AudioEngine viewModel;

    public ReadingSessionAction(AudioEngine audioEngine, int i) {
        this.$arity = i;
        this.viewModel = audioEngine;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.$arity) {
                case 0: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    String sentenceId = engine.getCursorSlice().sentence.id;
                    JSONObject record = engine.recordings.optJSONObject(sentenceId);
                    String eventId = null;
                    // A stored record counts only when its round_id equals the current
                    // clientSessionId. Otherwise it is dropped, and the speechStreams search in
                    // the else branch runs instead.
                    if (record == null || !Intrinsics.areEqual(record.optString("round_id"), engine.clientSessionId)) {
                        record = null;
                    }
                    if (record != null) {
                        String name = record.getString("name");
                        // Only a record whose name passes the c7.s_2.n0 check against ".wav" is
                        // looked up by name; any other record leaves eventId null.
                        if (c7.s_2.n0(name, ".wav", false)) {
                            String recordName = record.getString("name");
                            JSONObject indexed = engine.findRecord(recordName);
                            String candidate = indexed.getString("event_id");
                            // The indexed entry must name the same sentence and round, and its
                            // state must not be local_only or unconfirmed; only then is its
                            // event_id returned.
                            if (Intrinsics.areEqual(indexed.getString("sentence_id"), sentenceId)
                                    && Intrinsics.areEqual(indexed.getString("round_id"), engine.clientSessionId)
                                    && !f6.l_2.r0(new String[]{"local_only", "unconfirmed"})
                                    .contains(indexed.optString("state"))) {
                                eventId = candidate;
                            }
                        }
                    } else {
                        // Without a usable record, the speechStreams keys are filtered through a
                        // c0.m_2 built from the engine and sentence id, and the value f6.m_2.Y0
                        // takes from that sequence becomes eventId.
                        Iterator<String> iterator = engine.speechStreams.keys();
                        b7.k_2 keys = b7.m_2.h0(iterator);
                        c0.m_2 filter = new c0.m_2(engine, sentenceId, record, 25);
                        eventId = (String) f6.m_2.Y0(b7.m_2.n0(new b7.i_2(keys, true, filter)));
                    }
                    return eventId;
                }
                case 1:
                    this.viewModel.showNotice("录音已保存，可回听；本次未获评分。");
                    return Unit.INSTANCE;
                case 2: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    // Case 17 returns this counter with the round id, so each pass through here
                    // changes the token it hands out. The playing state then follows isPaused, and
                    // the status is cleared.
                    engine.tokenCounter += 1L;
                    engine.pendingSave = true;
                    boolean playing = !engine.isPaused();
                    engine.playingState.setValue(playing);
                    engine.setStatus(null);
                    return Unit.INSTANCE;
                }
                case 3: {
                    AudioEngine engine = this.viewModel;
                    // Replaces any queued command with a new resume command and persists at once;
                    // case 20 does exactly the same.
                    engine.command = engine.newCommand("resume");
                    AudioEngine.persist(engine);
                    return Unit.INSTANCE;
                }
                case 4:
                    // Cases 4 and 8 both report pendingSave, which case 2 raises and case 10
                    // clears.
                    return this.viewModel.pendingSave;
                case 5:
                    this.viewModel.playingState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 6: {
                    AudioEngine engine = this.viewModel;
                    // Builds the identity payload only while no session exists; once a session is
                    // held, the result is null.
                    return engine.session == null ? engine.buildIdentityPayload() : null;
                }
                case 7: {
                    SentencePracticePayload payload = this.viewModel.session;
                    // A missing session is routed to androidx.lifecycle.t0_2.o, and null is
                    // returned if control comes back from that call.
                    if (payload == null) {
                        androidx.lifecycle.t0_2.o("Required value was null.");
                        payload = null;
                    }
                    return payload;
                }
                case 8:
                    return this.viewModel.pendingSave;
                case 9: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    // A recording file is issued only after the round has started and while the
                    // engine is neither busy nor uploading. A paused engine must also pass
                    // canResume; otherwise control reaches the t0_2.t call below.
                    AudioEngine.ensure("当前跟读操作暂不可用。",
                            engine.started && !engine.isBusy() && !engine.isUploading());
                    if (!engine.isPaused() || engine.canResume()) {
                        SessionListener store = engine.store;
                        String sentenceId = engine.getCursorSlice().sentence.id;
                        String sha = engine.getCursorSlice().sentence.sourceContentSha256;
                        // The id and hash checks, setBusy(true) and the choice of name all happen
                        // under the store lock, so the busy flag is already set when the caller
                        // receives the file.
                        synchronized (store.lock) {
                            // The sentence id must give false from c7.l_2.J0, and the source hash
                            // must be exactly 64 characters of 0-9 and a-f. Any failure ends in
                            // IllegalArgumentException.
                            if (!c7.l_2.J0(sentenceId)) {
                                Pattern pattern = Pattern.compile("[a-f0-9]{64}");
                                if (pattern.matcher(sha).matches()) {
                                    if (!f6.l_2.r0(new String[]{"m4a", "wav"}).contains("m4a")) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    store.setBusy(true);
                                    File cacheDir = store.cacheDir;
                                    byte[] bytes = (sentenceId + "|" + sha).getBytes(c7.a_2.a);
                                    // The name is the SpeechSupport.sha256Hex output for the bytes
                                    // of "sentenceId|sha", a dash, a random UUID and ".m4a". The
                                    // UUID keeps repeated takes of one sentence apart, and an
                                    // existing entry at that path, with links not followed, is
                                    // rejected.
                                    String fileName = SpeechSupport.sha256Hex(bytes) + "-" + UUID.randomUUID() + ".m4a";
                                    File file = new File(cacheDir, fileName);
                                    if (Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    return file;
                                }
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    androidx.lifecycle.t0_2.t("Check failed.");
                    return null;
                }
                case 10: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    // A reset needs a complete status, empty localPending and pending lists, no
                    // queued command, and no busy or upload work. A paused engine must also hold a
                    // session already in state completed.
                    AudioEngine.ensure("当前跟读操作暂不可用。",
                            engine.status().isComplete && engine.localPending.isEmpty()
                                    && engine.pending.isEmpty() && engine.command == null
                                    && !engine.isBusy() && !engine.isUploading());
                    boolean canReset;
                    if (engine.isPaused()) {
                        SentencePracticePayload payload = engine.session;
                        if (!Intrinsics.areEqual(payload != null ? payload.state : null, "completed")) {
                            canReset = false;
                        } else {
                            canReset = true;
                        }
                    } else {
                        canReset = true;
                    }
                    AudioEngine.ensure("当前跟读操作暂不可用。", canReset);
                    // The new clientSessionId means records stamped with the old round_id no
                    // longer match in case 0. Counters, queues and flags are then cleared,
                    // generation is bumped, and the state is persisted. localPending needs no
                    // clearing because the check above requires it to be empty.
                    engine.clientSessionId = UUID.randomUUID().toString();
                    engine.session = null;
                    engine.draftPayload = null;
                    engine.retryCount = 0;
                    engine.pending.clear();
                    engine.pendingCount = 0;
                    engine.queuedCount = 0;
                    engine.completed2 = false;
                    engine.finished = false;
                    engine.startTime = 0L;
                    engine.sequence = 0;
                    engine.failedItems.clear();
                    engine.started = false;
                    engine.pendingSave = false;
                    engine.generation++;
                    engine.lastError = null;
                    AudioEngine.persist(engine);
                    return Unit.INSTANCE;
                }
                case 11: {
                    AudioEngine engine = this.viewModel;
                    SessionListener store = engine.store;
                    PracticeTakeover takeover;
                    // Runs under the store lock and only while the page lifecycle was admitted and
                    // stillCurrent still returns true; otherwise it throws IllegalStateException.
                    synchronized (store.lock) {
                        SentencePracticeInitialAccess lifecycle = engine.sink;
                        if (!(lifecycle.permittedAtAdmission && (Boolean) lifecycle.stillCurrent.invoke())) {
                            throw new IllegalStateException("此跟读页面已关闭，不能接管练习记录。");
                        }
                        JSONObject latest = store.loadLatest();
                        JSONObject previous;
                        // The latest entry's payload string is parsed as the previous record. With
                        // no entry, the revision builds on an empty object and gets number 0 + 1 =
                        // 1. For example, a latest revision of 4 gives revision 5, with a random
                        // UUID as its id.
                        if (latest != null) {
                            String payload = latest.getString("payload");
                            previous = new JSONObject(payload);
                        } else {
                            previous = null;
                        }
                        JSONObject base = previous == null ? new JSONObject() : previous;
                        String revisionId = UUID.randomUUID().toString();
                        PracticeRevision revision = store.newRevision(base, revisionId,
                                (latest != null ? latest.optLong("revision") : 0L) + 1L);
                        takeover = new PracticeTakeover(previous, revision);
                    }
                    return takeover;
                }
                case 12: {
                    AudioEngine engine = this.viewModel;
                    SentencePracticeInitialAccess lifecycle = engine.sink;
                    Unit result;
                    // Uses the same lifecycle test as case 11. A closed page routes its message to
                    // androidx.lifecycle.t0_2.t, and null is returned if that call returns.
                    if (lifecycle.permittedAtAdmission && (Boolean) lifecycle.stillCurrent.invoke()) {
                        engine.initializeRecord(false, true, new DefaultProvider(13));
                        result = Unit.INSTANCE;
                    } else {
                        androidx.lifecycle.t0_2.t("此跟读页面已关闭，不能初始化练习记录。");
                        result = null;
                    }
                    return result;
                }
                case 13:
                    // Only asserts the owner thread and changes nothing.
                    this.viewModel.checkOwnerThread();
                    return Unit.INSTANCE;
                case 14: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    AudioEngine.persist(engine);
                    return Unit.INSTANCE;
                }
                case 15: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    // The localPending entry picked by f6.m_2.K0 is returned only when its
                    // client_slice_id differs from the final_slice of the queued command. A
                    // command without body or final_slice compares against null. The entry is
                    // copied through its JSON text, so the caller cannot alter the queued object.
                    JSONObject lastQueued = f6.m_2.K0(engine.localPending);
                    JSONObject resume = engine.command;
                    f_2<SentencePracticePayload, JSONObject> pendingSlice = null;
                    String clientSliceId;
                    JSONObject body;
                    JSONObject finalSlice;
                    if (resume != null && (body = resume.optJSONObject("body")) != null
                            && (finalSlice = body.optJSONObject("final_slice")) != null) {
                        clientSliceId = finalSlice.optString("client_slice_id");
                    } else {
                        clientSliceId = null;
                    }
                    if (lastQueued != null && !Intrinsics.areEqual(lastQueued.getString("client_slice_id"), clientSliceId)) {
                        SentencePracticePayload payload = engine.session;
                        if (payload != null) {
                            JSONObject copy = new JSONObject(lastQueued.toString());
                            pendingSlice = new f_2<>(payload, copy);
                        } else {
                            androidx.lifecycle.t0_2.o("Required value was null.");
                            pendingSlice = null;
                        }
                    }
                    return pendingSlice;
                }
                case 16: {
                    AudioEngine engine = this.viewModel;
                    // Pairs the session with a text-round-trip copy of the queued command. With no
                    // command the result is null, and a missing session is routed to t0_2.o.
                    JSONObject resume = engine.command;
                    if (resume != null) {
                        SentencePracticePayload payload = engine.session;
                        if (payload != null) {
                            JSONObject copy = new JSONObject(resume.toString());
                            return new f_2<>(payload, copy);
                        }
                        androidx.lifecycle.t0_2.o("Required value was null.");
                    }
                    return null;
                }
                case 17: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    // A save token is issued only after the round has started with pendingSave
                    // raised and with no busy or upload work. The result pairs clientSessionId
                    // with the tokenCounter that case 2 increments.
                    AudioEngine.ensure("当前跟读操作暂不可用。",
                            engine.started && engine.pendingSave && !engine.isBusy() && !engine.isUploading());
                    String roundId = engine.clientSessionId;
                    Long tokenCounter = engine.tokenCounter;
                    return new f_2<>(roundId, tokenCounter);
                }
                case 18: {
                    AudioEngine engine = this.viewModel;
                    SentencePracticePayload payload = engine.session;
                    List pendingQueue = engine.pending;
                    List queued = engine.localPending;
                    boolean settled;
                    // With no session, empty queues and completed2 false, the answer is true.
                    // Otherwise both queues must be empty, no command may be queued, the round
                    // must not have started, and the session state must be completed when
                    // completed2 is set, or paused when it is not. For example, completed2 false,
                    // empty queues and a paused session give true.
                    if (payload != null || !queued.isEmpty() || !pendingQueue.isEmpty() || engine.completed2) {
                        if (queued.isEmpty() && pendingQueue.isEmpty() && engine.command == null && !engine.started) {
                            SentencePracticePayload current = engine.session;
                            if (Intrinsics.areEqual(current != null ? current.state : null,
                                    engine.completed2 ? "completed" : "paused")) {
                                settled = true;
                            } else {
                                settled = false;
                            }
                        } else {
                            settled = false;
                        }
                    } else {
                        settled = true;
                    }
                    return settled;
                }
                case 19: {
                    AudioEngine engine = this.viewModel;
                    JSONObject latest = f6.m_2.K0(engine.pending);
                    boolean waiting;
                    // True only when the pending entry from f6.m_2.K0 is non-null, lacks
                    // expected_revision, and the session is paused.
                    if (latest != null && !latest.has("expected_revision")) {
                        SentencePracticePayload payload = engine.session;
                        if (Intrinsics.areEqual(payload != null ? payload.state : null, "paused")) {
                            waiting = true;
                        } else {
                            waiting = false;
                        }
                    } else {
                        waiting = false;
                    }
                    return waiting;
                }
                case 20: {
                    AudioEngine engine = this.viewModel;
                    engine.command = engine.newCommand("resume");
                    AudioEngine.persist(engine);
                    return Unit.INSTANCE;
                }
                case 21: {
                    AudioEngine engine = this.viewModel;
                    engine.checkOwnerThread();
                    JSONObject latest = f6.m_2.K0(engine.pending);
                    Object result = null;
                    if (latest != null) {
                        // An entry without expected_revision is stamped with the session revision,
                        // and the engine persisted, only while the session state is active. Other
                        // states route the notice to t0_2.t. An already stamped entry skips
                        // straight to the copy, and each failure path breaks out to result = null.
                        lookup: {
                            if (!latest.has("expected_revision")) {
                                SentencePracticePayload payload = engine.session;
                                if (payload != null) {
                                    result = payload.state;
                                }
                                if (!Intrinsics.areEqual(result, "active")) {
                                    androidx.lifecycle.t0_2.t("学习记录暂未同步，已保留在本机。");
                                    break lookup;
                                }
                                SentencePracticePayload current = engine.session;
                                if (current == null) {
                                    androidx.lifecycle.t0_2.o("Required value was null.");
                                    break lookup;
                                }
                                latest.put("expected_revision", current.revision);
                                AudioEngine.persist(engine);
                            }
                            SentencePracticePayload owner = engine.session;
                            if (owner != null) {
                                JSONObject copy = new JSONObject(latest.toString());
                                return new f_2<>(owner, copy);
                            }
                            androidx.lifecycle.t0_2.o("Required value was null.");
                        }
                        result = null;
                    }
                    return result;
                }
                case 22: {
                    AudioEngine engine = this.viewModel;
                    // Returns true for an unstarted round whose session is neither completed nor
                    // already at the target state. A pause command, or complete when completed2 is
                    // set, is queued only if no command exists yet, so an existing command is left
                    // unchanged even though true is still returned.
                    String targetState = engine.completed2 ? "completed" : "paused";
                    boolean z;
                    if (!engine.started) {
                        SentencePracticePayload payload = engine.session;
                        if (!Intrinsics.areEqual(payload != null ? payload.state : null, "completed")) {
                            SentencePracticePayload current = engine.session;
                            if (!Intrinsics.areEqual(current != null ? current.state : null, targetState)) {
                                z = true;
                                if (engine.command == null) {
                                    engine.command = engine.newCommand(engine.completed2 ? "complete" : "pause");
                                    AudioEngine.persist(engine);
                                }
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
                case 23:
                    return this.viewModel.locallyComplete;
                case 24: {
                    Unit result;
                    // Returns Unit while pending is empty. Otherwise the message goes to t0_2.t,
                    // and null is returned if that call returns.
                    if (this.viewModel.pending.isEmpty()) {
                        result = Unit.INSTANCE;
                    } else {
                        androidx.lifecycle.t0_2.t("跟读状态已变化，请返回课程重新进入。");
                        result = null;
                    }
                    return result;
                }
                case 25: {
                    AudioEngine engine = this.viewModel;
                    // Unlike case 0, round_id is ignored here: any record for the current sentence
                    // whose name passes the ".wav" check gives true.
                    JSONObject sentenceRecord = engine.recordings.optJSONObject(engine.getCursorSlice().sentence.id);
                    boolean z = false;
                    if (sentenceRecord != null) {
                        String name = sentenceRecord.optString("name");
                        if (name != null && c7.s_2.n0(name, ".wav", false)) {
                            z = true;
                        }
                    }
                    return z;
                }
                case 26:
                    return this.viewModel.currentStats().speed;
                case 27:
                    return this.viewModel.currentStats().accuracy;
                default: {
                    AudioEngine engine = this.viewModel;
                    // The share of correct answers is correctCount cast to float and divided by
                    // the item count; for example, 7 of 10 gives 0.7. With no items, the float
                    // division yields NaN or Infinity instead of throwing.
                    return (float) engine.currentStats().correctCount / engine.items.size();
                }
            }
        } catch (Throwable thrown) {
            // Because the catch covers every case, callers see the original exception type, not a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is, and no
        // return value is ever produced.
        throw (T) thrown;
    }
}
