/*
 * Packs one deferred action into five untyped slots plus a kind code; a() switches on kind, casts
 * the slots to the types that case expects and runs the action. The cases range from formatting a
 * string and completing a deferred value to saving assessment, journal, session, offline-manifest,
 * trial and delivery state through the stores passed in. The constructors differ only in where the
 * String argument sits, and each stores every argument in the field of the same name. Any
 * throwable from a case leaves a() unchanged through rethrow.
 */
package app.practice;

import android.content.Context;

import app.broad.AttemptStore;
import app.broad.BroadAttempt;
import app.broad.BroadDeliveryState;
import app.broad.BroadSyncStore;
import app.broad.ClockReading;
import app.broad.Phase;
import app.broad.ReceiptCodec;
import app.broad.Ready;
import app.broad.TrialPointer;
import app.broad.TrialStore;
import app.broad.WireRecord;
import app.learning2.ApiException;
import app.learning2.AssessmentInstructionGate;
import app.learning2.AssessmentQuestion;
import app.learning2.BootstrapPayload;
import app.learning2.CacheIdentityChangedException;
import app.learning2.CachedChapter;
import app.learning2.CourseContentValidationException;
import app.learning2.CourseSummary;
import app.learning2.LearningPayload;
import app.learning2.ManifestActivationSnapshot;
import app.learning2.OfflineCourseDatabase;
import app.learning2.OwnedParsedKey;
import app.learning2.StudentAssessment;
import app.learning2.StudentAssignment;
import app.render.ContentRenderer;
import app.study.StudyCore;
import app.ui.support.ComposeHelpers;
import app.ui.support.Pointer;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class DispatchTask implements t6.a_2 {
    /**
     * Selects the case in a(); any value outside 0 to 12 runs the delivery-state default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object a() {
        try {
            boolean satisfied = false;
            Object unit = null;
            switch (this.kind) {
                case 0:
                    // Kind 0 passes the four String slots in order to the first slot's k method
                    // and returns its String result.
                    return (String) ((t6.r_2) this.first).k((String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth);
                case 1:
                    e7.q_2 completableDeferred = (e7.q_2) this.first;
                    t6.a_2 block = (t6.a_2) this.second;
                    TaskPhase taskPhase = (TaskPhase) this.third;
                    OwnerBarrier ownerBarrier = (OwnerBarrier) this.fourth;
                    PageCache pageCache = (PageCache) this.fifth;
                    try {
                        // The block's result goes to completableDeferred.X. If the block throws,
                        // the error is first recorded in pageCache, but only during the Cleanup
                        // phase and with a non-null barrier, and is then handed to k0.
                        completableDeferred.X(block.a());
                    } catch (Throwable error) {
                        if (taskPhase == TaskPhase.Cleanup && ownerBarrier != null) {
                            pageCache.recordFailure(ownerBarrier, completableDeferred, error);
                        }
                        completableDeferred.k0(error);
                        // Only an Error is rethrown; any other failure is absorbed here after k0,
                        // and a() then returns e6.l_2.a.
                        if (error instanceof Error) {
                            throw error;
                        }
                    }
                    break;
                case 2:
                    e7.y_2 coroutineScope = (e7.y_2) this.first;
                    s0.f2_2 state = (s0.u0_2) this.second;
                    t6.l_2 log = (t6.l_2) this.third;
                    Context context = (Context) this.fourth;
                    t6.a_2 action = (t6.a_2) this.fifth;
                    // Work is launched through e7.b0_2.u only while the state holds false; when it
                    // holds true, the call does nothing.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        e7.b0_2.u(coroutineScope, null, null, new androidx.lifecycle.e0_2(log, context, action, state, null, 14), 3);
                    }
                    break;
                case 3:
                    StudentAssessment attempt = (StudentAssessment) this.first;
                    AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.third;
                    String questionKey = (String) this.second;
                    AssessmentQuestion question = (AssessmentQuestion) this.fourth;
                    u6.u_2 activeGuidance = (u6.u_2) this.fifth;
                    boolean confirmed = false;
                    AssessmentNarrationIdentity assessmentNarrationIdentity = null;
                    // Only exam attempts get a narration identity; any other type yields e6.f_2 of
                    // null and false.
                    if (attempt.type.equals("exam")) {
                        Context appContext = assessmentViewModel.appContext;
                        // These getClass calls throw NullPointerException if appContext or the
                        // repository is null, before any guidance is built.
                        appContext.getClass();
                        assessmentViewModel.repository.getClass();
                        assessmentNarrationIdentity = GuidanceCache.buildGuidance(appContext, questionKey, question.questionType, ((AssessmentInstructionGate) activeGuidance.d).guidance);
                    }
                    if (assessmentNarrationIdentity != null) {
                        AssessmentNarrationHistory loadConfirmation = assessmentViewModel.store.loadConfirmation(assessmentNarrationIdentity);
                        // satisfied becomes true only when a stored confirmation exists and its
                        // isComplete is true; a missing confirmation leaves it false.
                        if (u6.j_2.a(loadConfirmation != null ? Boolean.valueOf(loadConfirmation.isComplete()) : null, Boolean.TRUE)) {
                            confirmed = true;
                        }
                        satisfied = confirmed;
                    }
                    return new e6.f_2(assessmentNarrationIdentity, Boolean.valueOf(satisfied));
                case 4:
                    AssessmentViewModel courseViewModel = (AssessmentViewModel) this.first;
                    CourseSummary course = (CourseSummary) this.third;
                    CachedChapter chapter = (CachedChapter) this.fourth;
                    String version = (String) this.second;
                    StudentAssignment assignment = (StudentAssignment) this.fifth;
                    // prepareLaunch() runs before the launch, every time.
                    courseViewModel.prepareLaunch();
                    AssessmentViewModel.launch(courseViewModel, course, chapter, version, assignment, null, 48);
                    return e6.l_2.a;
                case 5:
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.first;
                    List visibleQuestions = (List) this.third;
                    // The slot order differs from the call order: title comes from second and the
                    // visible questions from third.
                    String title = (String) this.second;
                    List requiredWrongQuestions = (List) this.fourth;
                    List syncedWrongTitles = (List) this.fifth;
                    return viewModel.collectWrongQuestions(visibleQuestions, title, requiredWrongQuestions, syncedWrongTitles);
                case 6:
                    AssessmentViewModel repository = (AssessmentViewModel) this.first;
                    String accountId = (String) this.second;
                    LearningPayload payload = (LearningPayload) this.third;
                    LearningTarget target = (LearningTarget) this.fourth;
                    RecordingClock pausedClock = (RecordingClock) this.fifth;
                    StudyCore core = new StudyCore(repository.store, repository.database);
                    LearningRoundJournal journal = core.loadJournal(accountId, payload.payloadId, target.packagePublicationId);
                    if (journal != null) {
                        // The stored clock must not be ahead of the paused one. A journal at 5000
                        // ms against a paused clock at 4000 ms calls androidx.lifecycle.t0_2.u and
                        // returns null, while 4000 against 5000 goes on to update.
                        if (!(journal.clock.accumulatedMillis <= pausedClock.accumulatedMillis)) {
                            androidx.lifecycle.t0_2.u();
                            return unit;
                        }
                        String fingerprint = repository.store.loadRoundJournal(accountId, payload.payloadId, target.packagePublicationId);
                        // Builds pausedJournal from journal and pausedClock through copy$default,
                        // then stores its key and the clock's description together with the
                        // fingerprint loaded just before.
                        LearningRoundJournal pausedJournal = LearningRoundJournal.copy$default(journal, null, 0L, 0L, 0L, pausedClock, 31);
                        String clockJson = pausedJournal.toKey();
                        String clockEvidence = pausedClock.describe();
                        repository.store.updateRoundLifecycle(accountId, payload.payloadId, target.packagePublicationId, fingerprint, clockJson, clockEvidence);
                        unit = e6.l_2.a;
                    }
                    // A missing journal skips the update and returns null; only a completed update
                    // returns e6.l_2.a.
                    return unit;
                case 7:
                    AssessmentViewModel pageViewModel = (AssessmentViewModel) this.first;
                    BootstrapPayload bootstrapPayload = (BootstrapPayload) this.fourth;
                    String pageId = (String) this.second;
                    String pageVersion = (String) this.third;
                    Prepared prepared = (Prepared) this.fifth;
                    // new JSONObject throws JSONException if prepared.text is not a JSON object,
                    // and that happens before saveStudentSurface runs, so nothing is saved in that
                    // case.
                    pageViewModel.store.saveStudentSurface(bootstrapPayload.user.id, pageId, bootstrapPayload.authorizationHash, pageVersion, new JSONObject(prepared.text));
                    return e6.l_2.a;
                case 8:
                    JSONObject jsonObject = (JSONObject) this.first;
                    AudioEngine audioEngine = (AudioEngine) this.third;
                    ApiException apiError = (ApiException) this.fourth;
                    // The session check runs before any JSON is read or any state is changed.
                    AudioEngine.checkSession(audioEngine, (SentencePracticePayload) this.fifth, (String) this.second);
                    JSONObject finalSlice = jsonObject.getJSONObject("body").getJSONObject("final_slice");
                    // getJSONObject throws JSONException when a key is missing. A command without
                    // body.final_slice, or an error body without data.time_receipt, stops here
                    // before applyResponse.
                    JSONObject timeReceipt = apiError.body.getJSONObject("data").getJSONObject("time_receipt");
                    audioEngine.applyResponse(timeReceipt, finalSlice, false);
                    f6.m_2.U0(audioEngine.pending, new SliceIdMatcher(finalSlice, 0));
                    // The command is copied through a string round trip, so removing final_slice
                    // and assigning a fresh random id do not change the jsonObject passed in.
                    JSONObject snapshot = new JSONObject(jsonObject.toString());
                    snapshot.getJSONObject("body").remove("final_slice");
                    snapshot.put("id", UUID.randomUUID().toString());
                    // The copy becomes the pending command and is saved by persist.
                    audioEngine.command = snapshot;
                    AudioEngine.persist(audioEngine);
                    return e6.l_2.a;
                case 9:
                    AudioEngine sessionEngine = (AudioEngine) this.first;
                    JSONObject startParams = (JSONObject) this.third;
                    SentencePracticePayload oldSession = (SentencePracticePayload) this.fourth;
                    JSONObject requestPayload = (JSONObject) this.fifth;
                    AudioEngine.checkSession(sessionEngine, oldSession, (String) this.second);
                    SentencePracticePayload parseSession = sessionEngine.parseSession(startParams);
                    // The parsed session must keep the old sessionId and fingerprint. Otherwise
                    // "Failed requirement." goes to androidx.lifecycle.t0_2.o, nothing is written
                    // and null is returned.
                    if (parseSession.sessionId.equals(oldSession.sessionId) && parseSession.fingerprint.equals(oldSession.fingerprint)) {
                        // optJSONObject gives null when final_slice is absent, and then the
                        // receipt is not applied.
                        JSONObject pendingSlice = requestPayload.getJSONObject("body").optJSONObject("final_slice");
                        if (pendingSlice != null) {
                            JSONObject sliceReceipt = startParams.getJSONObject("time_receipt");
                            sessionEngine.applyResponse(sliceReceipt, pendingSlice, false);
                            f6.m_2.U0(sessionEngine.pending, new SliceIdMatcher(pendingSlice, 2));
                        }
                        // On success the new session replaces the old one, and the pending command
                        // is cleared before persist saves both.
                        sessionEngine.session = parseSession;
                        sessionEngine.command = null;
                        AudioEngine.persist(sessionEngine);
                        unit = e6.l_2.a;
                    } else {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                    }
                    return unit;
                case 10:
                    Ready ready = (Ready) this.first;
                    Pointer pointer = (Pointer) this.fourth;
                    String scriptText = (String) this.second;
                    String storagePrefix = (String) this.third;
                    byte[] assetBytes = (byte[]) this.fifth;
                    // The asset bytes enter the result as their SHA-256 hex digest.
                    return ContentRenderer.buildResult(ready.result, pointer, scriptText, storagePrefix, ComposeHelpers.sha256Hex(assetBytes));
                case 11:
                    OfflineCourseDatabase offlineCourseDatabase = (OfflineCourseDatabase) this.first;
                    String participantId = (String) this.second;
                    String localKey = (String) this.third;
                    ManifestActivationSnapshot manifestActivationSnapshot = (ManifestActivationSnapshot) this.fourth;
                    OwnedParsedKey participantKey = (OwnedParsedKey) this.fifth;
                    JSONObject applyMemoryClock;
                    // Holding the lock for this participant and key keeps the active-course check,
                    // the manifest read and applyMemoryClock together against other code that
                    // takes the same lock.
                    synchronized (OfflineCourseDatabase.lockFor(participantId, localKey)) {
                        // If the active course no longer matches the snapshot,
                        // CacheIdentityChangedException is thrown before anything is read.
                        if (!u6.j_2.a(offlineCourseDatabase.getActiveCourse(participantId, localKey), manifestActivationSnapshot)) {
                            throw new CacheIdentityChangedException();
                        }
                        JSONObject readManifestJson = offlineCourseDatabase.readManifestJson(participantId, localKey, manifestActivationSnapshot.cacheKey, manifestActivationSnapshot.payloadMarker);
                        if (readManifestJson == null) {
                            throw new CourseContentValidationException(null);
                        }
                        // A manifest carrying local_storage_schema is unwrapped to its
                        // server_manifest object. applyMemoryClock gets that inner object in this
                        // case and the manifest as read otherwise.
                        if (readManifestJson.has("local_storage_schema")) {
                            readManifestJson = readManifestJson.getJSONObject("server_manifest");
                        }
                        applyMemoryClock = offlineCourseDatabase.applyMemoryClock(participantKey, readManifestJson);
                    }
                    return applyMemoryClock;
                case 12:
                    TrialStore trialStore = (TrialStore) this.first;
                    String ticket = (String) this.second;
                    String filename = (String) this.third;
                    String uri = (String) this.fourth;
                    String mime = (String) this.fifth;
                    // The pointer taken from the index through f6.m_2.R0 must be non-null, and its
                    // id must equal ticket. Each failing check passes its message to
                    // androidx.lifecycle.t0_2.o and returns null.
                    TrialPointer trialPointer = (TrialPointer) f6.m_2.R0(trialStore.readIndex(false));
                    if (trialPointer == null) {
                        androidx.lifecycle.t0_2.o("Required value was null.");
                        return unit;
                    }
                    String pointerId = trialPointer.id;
                    if (!u6.j_2.a(pointerId, ticket)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return unit;
                    }
                    // The file-store attempt is opened first because its result feeds
                    // currentBootIdentity, and checkOwner runs before the study-core attempt is
                    // opened.
                    BroadAttempt openAttempt = trialStore.fileStore.openAttempt(pointerId, new s2.e0_2(9));
                    trialStore.checkOwner();
                    StudyCore studyCore = trialStore.trialStore;
                    String ownerId = trialStore.ownerId;
                    ClockReading currentBootIdentity = trialStore.currentBootIdentity(openAttempt);
                    studyCore.getClass();
                    // The AttemptStore in studyCore.second opens the same pointer id with a
                    // WordProgressLambda that carries owner, boot identity, filename, uri and
                    // mime. Its result goes through advance and then buildSnapshot.
                    return trialStore.buildSnapshot(trialStore.advance(((AttemptStore) studyCore.second).openAttempt(pointerId, new WordProgressLambda(studyCore, pointerId, ownerId, currentBootIdentity, filename, uri, mime, 4))));
                default:
                    BroadSyncStore broadSyncStore = (BroadSyncStore) this.first;
                    String reason = (String) this.second;
                    WireRecord record = (WireRecord) this.third;
                    BroadDeliveryState current = (BroadDeliveryState) this.fourth;
                    Phase phase = (Phase) this.fifth;
                    BroadDeliveryState broadDeliveryState = broadSyncStore.loadState(record);
                    // Works as a compare-and-set. The stored state must equal the caller's
                    // current, the revision must be below Long.MAX_VALUE so that adding one cannot
                    // overflow, and reason must be in REASONS.
                    if (!broadDeliveryState.equals(current) || current.revision >= Long.MAX_VALUE || !BroadSyncStore.REASONS.contains(reason)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return unit;
                    }
                    Path path = broadSyncStore.pathFor(record.attempt, "state1");
                    // The revision moves up by exactly one; for example, 7 becomes 8.
                    BroadDeliveryState nextState = new BroadDeliveryState(current.revision + 1, phase, reason);
                    w5.d_2 gson = ReceiptCodec.gson;
                    w5.j_2 json = new w5.j_2();
                    // The written record holds version 1, the store's owner id, the attempt, the
                    // payload hash, the new revision, the phase name and the reason.
                    json.k("version", 1);
                    json.l("owner", (String) broadSyncStore.identity.ownerId);
                    json.l("attempt", record.attempt);
                    json.l("payloadSha", record.payloadSha);
                    json.k("revision", Long.valueOf(nextState.revision));
                    json.l("phase", nextState.phase.name());
                    json.l("reason", nextState.reason);
                    // The new state is returned only after writeAtomic succeeds; a failed write
                    // propagates and returns nothing.
                    broadSyncStore.writeAtomic(path, ReceiptCodec.toJsonBytes(json));
                    return nextState;
            }
            // Cases 1 and 2 break out to here and return e6.l_2.a.
            return e6.l_2.a;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes the String second after third, fourth and fifth; every argument lands in the field of
     * its own name.
     */
    public DispatchTask(Object first, Object third, Object fourth, Object fifth, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * Takes the String second between fourth and fifth.
     */
    public DispatchTask(Object first, Object third, Object fourth, String second, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Takes the String second between third and fourth.
     */
    public DispatchTask(Object first, Object third, String second, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Takes fourth before the Strings second and third.
     */
    public DispatchTask(Object first, Object fourth, String second, String third, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable propagates. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
