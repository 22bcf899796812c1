/*
 * Pairs a kind code with a receiver and two arguments, and a() runs the branch chosen by kind,
 * casting the stored objects to the types that branch expects. The branches are unrelated:
 * recording and speech-evaluation bookkeeping on AudioEngine, checks and projection of stored
 * trial attempts, receipt and history-page writes to BroadSyncStore, bring-into-view layout work,
 * composer state swapping, and stack-trace assembly. The fields are final, so repeated calls work
 * on the same objects. Non-null objects whose types do not fit the kind make the casts throw
 * ClassCastException. Several branches report a failed requirement through t0_2 and then return
 * null.
 */
package app.practice;

import android.content.Intent;
import android.net.Uri;

import animation.AnimatedValue;
import app.broad.ResultComputer;
import app.broad.BroadAnswerEvent;
import app.broad.BroadAttempt;
import app.broad.BroadBandResult;
import app.broad.BroadDeck;
import app.broad.BroadHistoryCursor;
import app.broad.BroadHistoryPage;
import app.broad.BroadHttpReply;
import app.broad.BroadReceipt;
import app.broad.BroadScore;
import app.broad.BroadStoredResult;
import app.broad.BroadSyncStore;
import app.broad.ClockReading;
import app.broad.ClockStop;
import app.broad.ContentDigests;
import app.broad.Ready;
import app.broad.ReceiptCodec;
import app.broad.BroadRestoredResult;
import headword.ResourceHashes;
import app.broad.RoundState;
import app.broad.TrialEvidence;
import app.broad.TrialStore;
import app.broad.TrialView;
import app.broad.VocabularySession;
import util.Equality;
import app.codec.WireCodec;
import app.codec.TextCodecUtils;
import collections.CollectionUtils;
import collections.MapCapacity;
import app.course2.CourseUtils;
import functions.Callback;
import functions.Callback2;
import app.geometry.FloatBounds;
import app.graphics.RangePair;
import app.learning2.EncryptedLocalStore;
import app.practice.CompletedAssessmentRecording;
import app.logging.Logger;
import app.source.BroadSource;
import app.network.ChainPolicy;
import app.network.Endpoint;
import app.network.PeerSession;

import app.render.ContentRenderer;
import app.render.RendererHolder;
import androidx.compose.runtime.changelist.OperationErrorContext;
import app.runtime.Composer;
import app.runtime.CounterRef;
import app.runtime.MutableState;
import app.runtime.ValueState;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;
import app.study.StudyCore;
import app.study.LockHolder;
import app.security.ChainCleaner;
import app.spans.SpanResult;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import text.StringUtils;
import kotlin.Unit;
import app.ui.support.ComposeHelpers;
import app.ui.support.Entry;
import app.ui.support.LayoutMarkers;
import app.ui.support.LayoutRoot;
import app.ui.support.Placeable;
import app.ui.support.ScrollState;
import app.ui.support.Snapshotlist;
import units.PackedCoordinates;
import app.update.ApkUpdateViewModel;
import app.update.UpdateManager;
import app.vectors.Holder;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A {@link Callback} whose work is chosen by {@code kind}; the receiver and the two
 * arguments are interpreted per kind.
 */
public final class WorkItem implements t6.a_2 {
    /**
     * Selects the branch of a(). Kinds 0 to 20 each have their own case, and any other value runs
     * the default bounds branch.
     */
    public final int kind;

    /**
     * First object the branch casts and acts on. For example, it is the AudioEngine for kind 2 and
     * the Composer for kind 15.
     */
    public final Object receiver;

    /**
     * Second object. Its type and meaning depend on kind; for kind 2 it is the first of the two
     * files that must match.
     */
    public final Object argument1;

    /**
     * Third object, interpreted per kind. For kind 2 it is the file compared with argument1.
     */
    public final Object argument2;

    /**
     * Fixes kind to 15, the composer state-swap branch. Only the composer, renderer and measure
     * scope are kept.
     */
    public WorkItem(Composer composer, ContentRenderer contentRenderer, v0.g_2 measureScope, androidx.compose.runtime.MovableContentStateReference parentScope) {
        kind = 15;
        this.receiver = composer;
        this.argument1 = contentRenderer;
        this.argument2 = measureScope;
    }

    /**
     * General form: the caller picks the kind and must pass objects whose types match the casts in
     * that branch.
     */
    public WorkItem(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        this.receiver = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
    }

    /**
     * Fixes kind to 2. The engine goes in the receiver slot, and both files go in the argument
     * slots.
     */
    public WorkItem(File file, File file2, AudioEngine audioEngine) {
        kind = 2;
        receiver = audioEngine;
        argument1 = file;
        argument2 = file2;
    }

    /**
     * Runs the branch for kind and returns its value. That is Unit.INSTANCE for side-effect
     * branches, a result object for lookups and checks, and null when a requirement fails after
     * being reported; for kind 0 it is also null when the response is stale.
     */
    @Override
    public final Object a() {
        try {
            switch (kind) {
                default: {
                    z.f_2 modifier = (z.f_2) receiver;
                    h2.h1_2 coordinates = (h2.h1_2) argument1;
                    c2.d_2 boundsProvider = (c2.d_2) argument2;

                    Object nullableValue;
                    // When K0 gives null, no scroll is computed and null is returned. Otherwise
                    // the bounds are shifted by the negated scroll offset.
                    o1.c_2 modifierBounds = (o1.c_2) z.f_2.K0(modifier, coordinates, boundsProvider);
                    if (modifierBounds == null) {
                        nullableValue = null;
                    } else {
                        s.h_2 scroller = modifier.scroller;
                        // A scroller whose size still equals the UNSET marker is reported before
                        // its viewport is read.
                        if (PackedCoordinates.same(scroller.size, LayoutMarkers.UNSET)) {
                            Logger.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Example: if offsetFor returns the packed pair (12f, -3f), flipping the
                        // sign bits gives (-12f, 3f), so the bounds move opposite to the offset.
                        long viewport = scroller.viewportSize();
                        // flipping both sign bits negates the two packed float components
                        nullableValue = modifierBounds.translate(scroller.offsetFor(modifierBounds, viewport, 0L) ^ 0x8000000080000000L);
                    }
                    return nullableValue;
                }

                case 8: {
                    // An empty argument1 passes argument2 minus its last character to the
                    // callback. Otherwise argument1 is appended and the joined text is normalized.
                    // Example: argument2 "abc" with argument1 "" gives "ab", and with "d" gives
                    // normalize("abcd").
                    String str2 = (String) this.argument1;
                    String str6 = (String) this.argument2;
                    ((Callback2) receiver).call(str2.length() == 0 ? StringUtils.dropLast(str6, 1) : EvaluationUtils.normalize(str6 + str2));
                    return Unit.INSTANCE;
                }

                case 7: {
                    Callback callback4 = (Callback) receiver;
                    AccountSession account = (AccountSession) this.argument1;
                    MutableState mutableState = (MutableState) this.argument2;
                    // The callback runs before the items are read, so the state holds whether the
                    // account has items once the callback has returned.
                    callback4.call();
                    mutableState.setValue(!account.items().isEmpty());
                    return Unit.INSTANCE;
                }

                case 6: {
                    Callback callback = (Callback) receiver;
                    MutableState mutableState = (MutableState) this.argument1;
                    CounterRef counterRef = (CounterRef) this.argument2;
                    // The callback runs first, then the state is set to false, then the counter
                    // goes up by one, for example from 3 to 4, on every call.
                    callback.call();
                    mutableState.setValue(Boolean.FALSE);
                    counterRef.set(counterRef.get() + 1);
                    return Unit.INSTANCE;
                }

                case 5: {
                    RecordingController recordingController = (RecordingController) receiver;
                    Callback callback3 = (Callback) this.argument1;
                    ((MutableState) this.argument2).setValue(null);
                    recordingController.resetSession();
                    callback3.call();
                    return Unit.INSTANCE;
                }

                case 4: {
                    RecordingController recordingController = (RecordingController) receiver;
                    CompletedAssessmentRecording courseEntry = (CompletedAssessmentRecording) this.argument1;
                    String str = (String) this.argument2;
                    AudioEngine audioEngine = recordingController.host;
                    File file = courseEntry.file;
                    long durationMillis = courseEntry.durationMillis;
                    // These getClass calls throw NullPointerException on a null engine or file, so
                    // no task reaches withCallContext unless both are present.
                    audioEngine.getClass();
                    file.getClass();
                    // The task receives the engine, the text from argument2, the recording's file
                    // and its duration in milliseconds.
                    audioEngine.withCallContext(new BootstrapTask(audioEngine, str, file, durationMillis));
                    return Unit.INSTANCE;
                }

                case 3:
                    // Delegates to applyAndCheckCommand with the engine, the payload and the text
                    // argument, and yields only Unit.
                    AudioEngine.applyAndCheckCommand((AudioEngine) this.receiver, (SentencePracticePayload) this.argument1, (String) this.argument2);
                    return Unit.INSTANCE;

                case 2: {
                    File file2 = (File) this.argument1;
                    File file3 = (File) this.argument2;
                    AudioEngine audioEngine2 = (AudioEngine) receiver;
                    // File.equals compares abstract pathnames, not contents. On a match the file
                    // is deleted through fileStore unless its extension is exactly "wav". The
                    // check is case-sensitive, so "take.WAV" is deleted and "take.wav" is kept.
                    if (Equality.areEqual(file2, file3)) {
                        if (!kotlin.io.FilesKt.getExtension(file2).equals("wav")) {
                            audioEngine2.fileStore.delete(file2);
                        }
                        return Unit.INSTANCE;
                    }
                    // Unequal files are reported as "Check failed." and the branch returns null
                    // without deleting anything.
                    androidx.lifecycle.t0_2.t("Check failed.");
                    return null;
                }

                case 1: {
                    AudioEngine audioEngine3 = (AudioEngine) receiver;
                    String str3 = (String) this.argument1;
                    SpeechRequest speechRequest = (SpeechRequest) this.argument2;
                    // verifyRecording runs before the file is looked up by the request's name and
                    // sha.
                    audioEngine3.verifyRecording(str3, speechRequest);
                    File file5 = audioEngine3.fileStore.fileFor(speechRequest.name, speechRequest.sha);
                    // File.length() is 0 for a missing file, so a missing file and an empty file
                    // both fail the lower bound.
                    long length = file5.length();
                    // Accepts 1 to 10485760 bytes inclusive, which is 10 × 1024 × 1024. A file of
                    // 10485761 bytes or more fails.
                    if (1 <= length && length < 10485761) {
                        return file5;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }

                case 0: {
                    AudioEngine audioEngine4 = (AudioEngine) this.receiver;
                    SubmittedSentenceSpeechQuery query = (SubmittedSentenceSpeechQuery) this.argument1;
                    JSONObject jSONObject = (JSONObject) this.argument2;
                    // checkOwnerThread runs first. The response is used only while the engine's
                    // current key still equals the query and the engine is both loaded and
                    // enabled. A reply for a query that is no longer current returns null and
                    // changes nothing.
                    audioEngine4.checkOwnerThread();
                    if (Equality.areEqual(audioEngine4.currentKey(), query) && audioEngine4.loaded && audioEngine4.enabled) {
                        // The local names do not match their values: text holds the session id,
                        // language holds the recording SHA-256, and cacheKey holds the sentence
                        // id. The same three values feed both parses below.
                        String text = query.sessionId;
                        String language = query.recordingSha256;
                        String cacheKey = query.sentenceId;
                        SentenceSpeechResult result = EvaluationUtils.parseEvaluation(text, cacheKey, language, jSONObject);
                        // A parsed result whose id differs from the query's evaluation id is
                        // reported as a failed requirement.
                        if (result.id.equals(query.evaluationId)) {
                            // The saved session for the sentence must exist. Its stored response
                            // is parsed with the same ids so that the two results can be compared.
                            JSONObject entry = audioEngine4.findSavedSession(cacheKey);
                            if (entry != null) {
                                // getJSONObject throws JSONException when "response" is missing or
                                // is not an object.
                                JSONObject cachedResponse = entry.getJSONObject("response");
                                cachedResponse.getClass();
                                // Both results are compared after withoutRecovery, so a response
                                // that differs only in recovery data does not rewrite the saved
                                // entry.
                                if (!SentenceSpeechResult.withoutRecovery(
                                        EvaluationUtils.parseEvaluation(
                                                query.sessionId, cacheKey, language, cachedResponse
                                        )
                                ).equals(SentenceSpeechResult.withoutRecovery(result))) {
                                    // The stored response is a fresh copy parsed from the text
                                    // form, so later changes to the incoming JSONObject do not
                                    // reach it. speechVersion rises once per rewrite, and persist
                                    // follows.
                                    entry.put("response", new JSONObject(jSONObject.toString()));
                                    audioEngine4.speechVersion++;
                                    AudioEngine.persist(audioEngine4);
                                }
                                // The new result is returned whether or not the saved entry
                                // changed.
                                return result;
                            }
                            androidx.lifecycle.t0_2.o("Required value was null.");
                            return null;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    return null;
                }

                case 9: {
                    int counted = 0;
                    TrialStore trialStore = (TrialStore) this.receiver;
                    TrialView trialView = (TrialView) this.argument1;
                    String attemptId = (String) this.argument2;
                    // The snapshot is read by the view's attempt id, while argument2 is compared
                    // with the decoded attempt's clock session id.
                    byte[] bytes = trialStore.readSnapshotBytes(trialView.attemptId);
                    BroadAttempt attempt = WireCodec.decode(bytes);
                    // The stop value must be the identical object (==) in the view and in the
                    // attempt.
                    if (attempt.getClockSessionId().equals(attemptId) && trialView.stop == attempt.stop) {
                        int expectedCount = trialView.observed;
                        List events = attempt.answerEvents;
                        if (!events.isEmpty()) {
                            for (BroadAnswerEvent event : (List<BroadAnswerEvent>) events) {
                                // Counts only events whose state is in ANSWER_KINDS. The "< 0"
                                // test catches int wrap-around past Integer.MAX_VALUE.
                                if (ResultComputer.ANSWER_KINDS.contains(event.state) && ++counted < 0) {
                                    CourseUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The view's observed count must equal this count exactly.
                        if (expectedCount == counted) {
                            long remainingMillis = trialView.remainingMillis;
                            // Remaining time is 600000 minus the consumed milliseconds, clamped at
                            // 0. Consumed 120000 gives 480000, and consumed 650000 gives 0. The
                            // view must hold exactly that value.
                            long remaining = 600000L - attempt.clockSession.consumedMillis;
                            if (remainingMillis == (remaining >= 0L ? remaining : 0L)) {
                                // Returns the raw bytes as read, not the decoded attempt.
                                return bytes;
                            }
                        }
                    }
                    // Any mismatch of session id, stop value, count or remaining time ends here.
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }

                case 10: {
                    Ready ready = (Ready) receiver;
                    String str5 = (String) this.argument1;
                    byte[] bArray = (byte[]) this.argument2;
                    BroadStoredResult broadStoredResult = ready.result;
                    // Passes only if the stored result names the same attempt id and its source
                    // SHA-256 equals the hex SHA-256 of the given bytes. A single changed byte
                    // fails the check.
                    if (broadStoredResult.attemptId.equals(str5) && broadStoredResult.sourceAttemptSha256.equals(ComposeHelpers.sha256Hex(bArray))) {
                        return Unit.INSTANCE;
                    }

                    androidx.lifecycle.t0_2.o("Retained result conflicts with original trial");
                    return null;
                }

                case 11: {
                    byte[] bArray2 = (byte[]) this.receiver;
                    String str7 = (String) this.argument1;
                    BroadDeck broadDeck = (BroadDeck) this.argument2;
                    // getClass on the bytes and checkAttemptId both run before the deck's digest
                    // is checked.
                    bArray2.getClass();
                    BroadSource broadSource = broadDeck.source;
                    ContentDigests.checkAttemptId(str7);
                    // The deck must carry this exact content digest. Any other deck is rejected
                    // before the bytes are decoded.
                    if (!Equality.areEqual(
                            broadDeck.contentDigest,
                            "2c9129ac5b560c787b57ff06e15857f48666a795cacacd87e5e1503d394026e2"
                    )) {
                        androidx.lifecycle.t0_2.o("Result projection requires the frozen controlled-trial panel");
                        return null;
                    }

                    BroadAttempt broadAttempt = WireCodec.decode(bArray2);
                    VocabularySession broadSession = broadAttempt.clockSession;
                    // Only a finished attempt for the same session id is projected; an attempt
                    // still RUNNING fails the requirement.
                    if (broadAttempt.getClockSessionId().equals(str7) && broadAttempt.stop != RoundState.RUNNING) {
                        // A new StudyCore is built from the deck on each call. Its score supplies
                        // the counts, reference point, sampling range and bands used below.
                        StudyCore broadResultService = new StudyCore(broadDeck, new LockHolder(29), new s2.e0_2(12));
                        BroadScore broadScore = broadResultService.score(broadAttempt, str7);
                        String str12 = broadSession.attemptId;
                        // Two hashes are kept: one of the raw attempt bytes, and one of the
                        // session re-encoded by encodeSession.
                        String str13 = ComposeHelpers.sha256Hex(bArray2);
                        String str14 = ComposeHelpers.sha256Hex(TextCodecUtils.encodeSession(broadSession));
                        String str15 = broadSource.id;
                        String str16 = broadAttempt.frameSha256;
                        String str17 = broadAttempt.bankSha256;
                        String str18 = broadAttempt.scoringVersion;
                        String str19 = broadAttempt.administrationPolicyVersion;
                        // The hashes map is used as a LinkedHashMap, whose iteration follows
                        // insertion order. That order fixes the order of the flattened list, and
                        // so the digest.
                        java.util.LinkedHashMap LinkedHashMap = (java.util.LinkedHashMap) ResourceHashes.hashes;
                        // The approvals entry is read by name and stored next to the digest of all
                        // entries.
                        String obj2 = (String) MapCapacity.getValue("ROOT-LOCAL-TRIAL-APPROVALS.json", LinkedHashMap);
                        java.util.Set set = LinkedHashMap.entrySet();
                        set.getClass();
                        Iterable iterable = (Iterable) set;
                        ArrayList arrayList = new ArrayList();

                        Iterator iterator = iterable.iterator();
                        // Each entry becomes two elements, key then value, so a map {a=1, b=2}
                        // flattens to [a, 1, b, 2] before digesting.
                        while (iterator.hasNext()) {
                            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                            Object[] elements = new Object[]{(String) entry.getKey(), (String) entry.getValue()};
                            java.util.List list = CourseUtils.listOf(elements);
                            CollectionUtils.addAll(arrayList, (Iterable) list);
                        }
                        ArrayList arrayList2 = arrayList;

                        String digest = ContentDigests.digest(arrayList2);
                        // Number of units in the source, counted by id.
                        int h3 = broadSource.unitsById.size();
                        ClockReading startedAtUtc = broadSession.started;
                        ClockReading endedAtUtc = broadSession.last;
                        long durationMs = broadSession.consumedMillis;
                        ClockStop thawedClock = broadSession.stop;
                        RoundState roundState = broadAttempt.stop;
                        int observedHitCount = broadScore.observedAnswers;
                        int fixationVisitCount = broadScore.effectiveAnswers;
                        boolean parserStatus = broadScore.hasInternalMissing;
                        boolean serverAccepted = broadAttempt.knownPriorExposure;
                        int missedCount;
                        Double probability = broadScore.referencePoint;
                        // With no reference point, both sides of compareTo are the same constant,
                        // giving 0 and so INSUFFICIENT_EVIDENCE. With a reference point, two
                        // distinct enum constants compare non-zero, giving
                        // EXPLORATORY_REFERENCE_ONLY.
                        if (probability == null) {
                            missedCount = TrialEvidence.INSUFFICIENT_EVIDENCE.compareTo(TrialEvidence.INSUFFICIENT_EVIDENCE);
                        } else {
                            missedCount = TrialEvidence.EXPLORATORY_REFERENCE_ONLY.compareTo(TrialEvidence.INSUFFICIENT_EVIDENCE);
                        }
                        TrialEvidence trialEvidence = (missedCount != 0) ? TrialEvidence.EXPLORATORY_REFERENCE_ONLY : TrialEvidence.INSUFFICIENT_EVIDENCE;
                        String conservativeLabel = broadScore.reason;
                        Integer lowerCount = broadScore.roundedReference;
                        z6.f_2 paddedInterval = broadScore.samplingRange;
                        ArrayList bandResults = broadScore.bands;
                        // Bands are copied into new BroadBandResult objects with the same fields.
                        // getClass on each interval rejects a null interval.
                        ArrayList<BroadBandResult> arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bandResults));
                        Iterator iterator2 = bandResults.iterator();

                        while (true) {
                            if (!iterator2.hasNext()) {
                                ArrayList arrayList4 = arrayList3;
                                // The record joins fixed labels and version strings with the
                                // hashes, clock readings, score fields and copied bands. The last
                                // three flags are always false here.
                                BroadStoredResult ctn = new BroadStoredResult(1, "broad2-headword-result-v1", str12, str7, str13, str14, str15, "broad-probability-v1", str16, "root-local-trial-140-v1", str17, str18, str19, "root-controlled-local-trial-20261010-0355", obj2, digest, "source_headword", "single_sense_chinese_written_meaning_recognition", h3, "以本测试15000词头范围估算；未标定，表外及全部义项、听说写能力未测。", startedAtUtc, endedAtUtc, durationMs, thawedClock, roundState, observedHitCount, fixationVisitCount, parserStatus, serverAccepted, trialEvidence, conservativeLabel, probability, lowerCount, paddedInterval, arrayList4, false, false, false);
                                // validateRequest checks the assembled record before it is
                                // returned.
                                ComposeHelpers.validateRequest(ctn);
                                return ctn;
                            }

                            Object obj = iterator2.next();
                            BroadBandResult band = (BroadBandResult) obj;
                            z6.f_2 interval = band.interval;
                            interval.getClass();
                            arrayList3.add(new BroadBandResult(band.id, band.population, band.visitedSlots, band.effectivePrefix, band.correct, band.firstMissingDrawIndex, interval));
                        }
                    }
                    // Reached when the session id differs or the attempt is still RUNNING.
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }

                case 12: {
                    // Delegates to StaleSessionCleanup with the store and the two strings, and
                    // returns whatever invoke gives.
                    return new app.learning2.StaleSessionCleanup((EncryptedLocalStore) receiver, (String) this.argument1, (String) this.argument2).invoke();
                }

                case 13: {
                    ChainPolicy chainPolicy = (ChainPolicy) receiver;
                    PeerSession peerSession = (PeerSession) this.argument1;
                    Endpoint endpoint = (Endpoint) this.argument2;
                    ChainCleaner cleaner = chainPolicy.cleaner;
                    cleaner.getClass();
                    // The peer's certificate list is cleaned against the host of the endpoint URL,
                    // and the cleaner's result is returned as is.
                    List certificates = peerSession.certificates();
                    return cleaner.clean(endpoint.url.host, certificates);
                }

                case 14: {
                    LayoutRoot root = (LayoutRoot) receiver;
                    ScrollState scrollState = (ScrollState) this.argument1;
                    Placeable place = (Placeable) this.argument2;
                    Unit unit = Unit.INSTANCE;
                    Snapshotlist requests = root.requests;
                    // Works from the end of the request list, and each pass looks only at the
                    // newest entry.
                    while (true) {
                        Holder vector = requests.entries;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            androidx.lifecycle.t0_2.f("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        FloatBounds bounds = (FloatBounds) ((Entry) vector.content[size]).bounds.call();
                        // stop at the newest request whose bounds are known and not yet in view
                        if (bounds == null ? false : !LayoutRoot.isInView(root, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        // An entry whose bounds are null or already in view is removed and its
                        // waiter is resumed with Unit. Example: with entries [A off-screen, B
                        // visible], B is resumed and dropped, then the loop stops at A and leaves
                        // it waiting.
                        Holder current = requests.entries;
                        ((Entry) current.removeAt(current.size - 1)).waiter.resume(unit);
                    }

                    // Focus tracking is turned off once the focused bounds are known and in view.
                    // Null bounds leave it on.
                    if (root.trackingFocus) {
                        FloatBounds focused = (FloatBounds) root.focusedBounds.call();
                        if (focused != null && LayoutRoot.isInView(root, focused, 0L, 0L, 3)) {
                            root.trackingFocus = false;
                        }
                    }
                    // The scroll offset is recomputed after the queue is trimmed, on every call.
                    scrollState.value = LayoutRoot.computeOffset(root, place, 0L);
                    return unit;
                }

                case 15: {
                    Composer composer = (Composer) this.receiver;
                    ContentRenderer contentRenderer2 = (ContentRenderer) this.argument1;
                    v0.g_2 measureScope = (v0.g_2) this.argument2;
                    RendererHolder rendererHolder = composer.holder;
                    // Each saved value is restored by its own finally, in reverse order of saving:
                    // pending first, then scope, slots and invalidations, and the renderer last.
                    ContentRenderer previousEmitter = rendererHolder.renderer;
                    try {
                        rendererHolder.renderer = contentRenderer2;
                        v0.g_2 previousEngine = composer.scope;
                        int[] previousRenderers = composer.providerSlots;
                        androidx.collection.MutableIntObjectMap<?> previousListeners = composer.invalidations;
                        // providerSlots and invalidations are null while the swapped state is
                        // active and are put back afterwards.
                        composer.providerSlots = null;
                        composer.invalidations = null;
                        try {
                            composer.scope = measureScope;
                            boolean previousPending = rendererHolder.pending;
                            try {
                                rendererHolder.pending = false;
                                // always throws; the finally blocks restore the previous state
                                throw null;
                            } finally {
                                rendererHolder.pending = previousPending;
                            }
                        } finally {
                            composer.scope = previousEngine;
                            composer.providerSlots = previousRenderers;
                            composer.invalidations = previousListeners;
                        }
                    } finally {
                        rendererHolder.renderer = previousEmitter;
                    }
                }

                case 16: {
                    c.q_2 completedAssessmentRecording = (c.q_2) receiver;
                    ApkUpdateViewModel apkVm = (ApkUpdateViewModel) this.argument1;
                    ((MutableState) this.argument2).setValue(null);
                    UpdateManager updateManager = apkVm.manager;
                    updateManager.getClass();
                    String packageName = updateManager.context.getPackageName();
                    // The data URI is "package:" plus this app's package name, the form the
                    // platform's unknown-app-sources settings action takes. The intent is then
                    // handed to the receiver's V0.
                    String s = "package:" + packageName;
                    Uri uri = Uri.parse(s);
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri);
                    completedAssessmentRecording.V0(intent);
                    return Unit.INSTANCE;
                }

                case 17: {
                    BroadReceipt broadReceipt = (BroadReceipt) this.receiver;
                    BroadHttpReply broadHttpReply = (BroadHttpReply) this.argument1;
                    BroadSyncStore broadSyncStore = (BroadSyncStore) this.argument2;
                    w5.d_2 receiptCodec = ReceiptCodec.gson;
                    String broadReceiptValue = broadReceipt.id;
                    // The receipt id is checked before it is used in the file name below.
                    ReceiptCodec.requireReceiptId(broadReceiptValue);

                    // The reply is parsed and verified against the owner id and the receipt before
                    // anything is written. The raw body is then published as <id>.restored1 in the
                    // state directory, and the parsed record is returned.
                    BroadRestoredResult restoredResult = ReceiptCodec.parseVerifiedRecord(broadHttpReply, (String) broadSyncStore.identity.ownerId, broadReceipt);

                    Path path = broadSyncStore.stateDir.resolve(broadReceiptValue.concat(".restored1"));
                    path.getClass();
                    BroadSyncStore.publishImmutable(broadSyncStore, path, broadHttpReply.body, 4);
                    return restoredResult;
                }

                case 18: {
                    BroadSyncStore broadSyncStore2 = (BroadSyncStore) this.receiver;
                    BroadHistoryCursor broadHistoryCursor = (BroadHistoryCursor) this.argument1;
                    BroadHistoryPage broadHistoryPage = (BroadHistoryPage) this.argument2;
                    BroadHistoryCursor broadHistoryCursor2 = broadSyncStore2.readHistoryCursor();
                    Path path2 = broadSyncStore2.stateDir;
                    // The stored cursor must equal the caller's, so a page built on an older
                    // cursor is rejected. The revision must stay below Long.MAX_VALUE so that
                    // revision + 1 below cannot overflow.
                    if (!broadHistoryCursor2.equals(broadHistoryCursor) || broadHistoryCursor.revision >= Long.MAX_VALUE) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }

                    List list = (List) broadHistoryPage.rows;
                    Object pageCursor = broadHistoryPage.nextCursor;
                    // A page may hold at most 50 rows.
                    if (list.size() > 50) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }

                    // A non-null next cursor needs at least one row, and it must equal the last
                    // row's receipt_id.
                    if (pageCursor != null) {
                        List list2 = (List) broadHistoryPage.rows;
                        boolean isEmpty = list2.isEmpty();
                        if (isEmpty) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }

                        w5.d_2 receiptCodec2 = ReceiptCodec.gson;
                        List list3 = (List) broadHistoryPage.rows;
                        w5.j_2 jso = (w5.j_2) CollectionUtils.last(list3);
                        String receiptId = ReceiptCodec.readString(jso, "receipt_id");
                        if (!receiptId.equals(pageCursor)) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                    }

                    List list4 = (List) broadHistoryPage.rows;
                    ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list4));
                    Iterator iter5 = list4.iterator();
                    w5.d_2 receiptCodec3;
                    while (true) {
                        if (!iter5.hasNext()) {
                            ArrayList arrayList6 = arrayList5;
                            // Rows are rejected unless distinctCount of their receipt ids equals
                            // the row count. The same test is applied to client_attempt_id below.
                            int distinctReceiptIds = AppUtils.distinctCount(arrayList6);

                            List list5 = (List) broadHistoryPage.rows;
                            int expected = list5.size();
                            if (distinctReceiptIds != expected) {
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return null;
                            }

                            ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list4));
                            Iterator iter7 = list4.iterator();

                            while (true) {
                                if (!iter7.hasNext()) {
                                    ArrayList arrayList8 = arrayList7;
                                    int distinctClientIds = AppUtils.distinctCount(arrayList8);

                                    int expected2 = ((List) broadHistoryPage.rows).size();
                                    if (distinctClientIds != expected2) {
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                        return null;
                                    }

                                    // A null next cursor always passes. A non-null one must differ
                                    // from the current cursor, or "History cursor must advance" is
                                    // reported.
                                    if (pageCursor == null || !pageCursor.equals(broadHistoryCursor.cursor)) {
                                        // Every row is published as <receipt id>.history1 before
                                        // the cursor file is written, so the cursor moves only
                                        // after all rows have been published.
                                        iter5 = list4.iterator();
                                        while (true) {
                                            if (!iter5.hasNext()) {
                                                Path cursorPath = path2.resolve("history-cursor1");
                                                cursorPath.getClass();
                                                w5.d_2 receiptCodec4 = ReceiptCodec.gson;
                                                w5.j_2 cursorJso = new w5.j_2();
                                                cursorJso.putNumber("version", 1);
                                                Object cpValue = broadSyncStore2.identity.ownerId;
                                                cursorJso.putString("owner", (String) cpValue);
                                                long previous = broadHistoryCursor.revision;
                                                // The revision goes up by exactly one; for example,
                                                // a stored 7 becomes 8.
                                                cursorJso.putNumber("revision", previous + 1);
                                                // A null next cursor writes the w5.i_2 instance in
                                                // place of a string element.
                                                cursorJso.putElement("cursor", pageCursor != null ? new w5.k_2((String) pageCursor) : w5.i_2.INSTANCE);
                                                byte[] historyString = ReceiptCodec.toJsonBytes(cursorJso);
                                                // writeAtomic on the cursor file is the final step
                                                // of the commit.
                                                broadSyncStore2.writeAtomic(cursorPath, historyString);
                                                return Unit.INSTANCE;
                                            }

                                            w5.j_2 elem = (w5.j_2) iter5.next();
                                            receiptCodec3 = ReceiptCodec.gson;
                                            String outerA = ReceiptCodec.parseReceipt(elem).id;
                                            Path historyPath = path2.resolve(outerA.concat(".history1"));
                                            historyPath.getClass();

                                            byte[] itemString = ReceiptCodec.toJsonBytes(elem);
                                            BroadSyncStore.publishImmutable(broadSyncStore2, historyPath, itemString, 12);
                                        }
                                    }

                                    androidx.lifecycle.t0_2.o("History cursor must advance");
                                    return null;
                                }

                                Object obj3 = iter7.next();
                                w5.j_2 elem = (w5.j_2) obj3;
                                receiptCodec3 = ReceiptCodec.gson;
                                String clientAttemptId = ReceiptCodec.readString(elem, "client_attempt_id");
                                arrayList7.add(clientAttemptId);
                            }
                        }

                        Object obj = iter5.next();
                        w5.j_2 elem = (w5.j_2) obj;
                        receiptCodec3 = ReceiptCodec.gson;
                        String receiptId2 = ReceiptCodec.readString(elem, "receipt_id");
                        arrayList5.add(receiptId2);
                    }
                }

                case 19: {
                    Anchor anchor = (Anchor) receiver;
                    SlotWriter cursor = (SlotWriter) this.argument1;
                    OperationErrorContext spanBuilder = (OperationErrorContext) this.argument2;
                    // With an anchor, the writer moves forward by the gap between the anchor's
                    // index and the current group; for example, current 4 and anchor 9 advance by
                    // 5.
                    if (anchor != null) {
                        cursor.advanceBy(cursor.anchorIndex(anchor) - cursor.getCurrentGroup());
                    }
                    // Frames are built from the current group, and the offset of the last frame,
                    // if any, is handed to the error context.
                    List spans = ComposeStackTraceBuilderKt.buildTrace(cursor, null, cursor.getCurrentGroup(), null);
                    ComposeStackTraceFrame lastSpan = (ComposeStackTraceFrame) CollectionUtils.lastOrNull(spans);
                    Integer style;
                    if (lastSpan != null) {
                        style = lastSpan.getGroupOffset();
                    } else {
                        style = null;
                    }
                    List following = spanBuilder.buildStackTrace(style);
                    if (style != null && !following.isEmpty()) {
                        // the first following span is replaced by one that carries the last style
                        ComposeStackTraceFrame firstSpan = (ComposeStackTraceFrame) CollectionUtils.first(following);
                        List rest = CollectionUtils.drop(following, 1);
                        int start = firstSpan.getGroupKey();
                        following = CollectionUtils.plus(java.util.Collections.singletonList(new ComposeStackTraceFrame(start, null, style)), rest);
                    }
                    // The writer-side frames come first, followed by the error-context frames.
                    return new androidx.compose.runtime.tooling.ComposeStackTrace(CollectionUtils.plus(spans, following));
                }

                case 20: {
                    ValueState valueState = (ValueState) receiver;
                    x.q_2 selectionManager = (x.q_2) this.argument1;
                    lazylist.ListItemScope selectionHandle = (lazylist.ListItemScope) this.argument2;
                    // Reads the value state's value and the manager's nested state value, and
                    // builds a RangePair from them. It returns a new x.h_2 holding the manager,
                    // the value, the handle and that pair.
                    x.f_2 value = (x.f_2) valueState.getValue();
                    RangePair rangePair = new RangePair((z6.f_2) selectionManager.e.e.d.getValue(), value);
                    return new x.h_2(selectionManager, value, selectionHandle, rangePair);
                }
            }
        } catch (Throwable undeclared) {
            // Whatever a branch throws leaves a() as the same object, not wrapped. This throw is
            // never reached because rethrowUnchecked always throws.
            throw rethrowUnchecked(undeclared);
        }
    }

    // lets checked exceptions from org.json pass through call() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check takes place and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
