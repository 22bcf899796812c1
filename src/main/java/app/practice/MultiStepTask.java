/*
 * Bundles several unrelated callback bodies behind one class: each constructor stores its
 * arguments in seven untyped slots and fixes kind, and invoke casts the slots back and runs the
 * matching case. The cases include Compose state resets, gated navigation callbacks, checking a
 * speech relay response against a stored event, applying a study command, a pause check after
 * course content is mapped, and reading a cached manifest. Each constructor puts its arguments in
 * different slots, so a constructor and its case must be changed together. Any throwable from a
 * case is rethrown unchanged through sneakyThrow, and a() simply delegates to invoke.
 */
package app.practice;

import android.os.SystemClock;
import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.course.CourseDataKt;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseCache;
import learning.CourseContentLoader;
import app.learning2.CourseSummary;
import app.learning2.DownloadPausedException;
import app.learning2.ManifestCache;
import app.learning2.OfflineCourseDatabase;
import app.learning2.CacheLoading;
import app.learning2.CachedChapter;
import app.learning3.ProtocolUtil;

/** Several callback bodies in one class; {@code kind} selects which one runs. */
public final class MultiStepTask implements t6.a_2 {
    /**
     * Chooses the branch of invoke; kinds 1 to 7 are set by their own constructors, while the
     * first constructor accepts any value, so 0 reaches case 0 and any value outside 0 to 7
     * reaches the default manifest read.
     */
    public final int kind;
    /**
     * Untyped argument slots whose meaning depends on kind; each case casts them back, so a value
     * of the wrong type only fails, with ClassCastException, when that case runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * The only constructor that can build kind 0 or the default branch; second and third are typed
     * String to match what both of those cases cast them to.
     */
    public MultiStepTask(Object first, String second, String third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
    /**
     * Kind 1: onReview goes to second and onLearningComplete to third, the slots case 1 reads them
     * back from.
     */
    public MultiStepTask(Function1 onRecognitionSuccess, CachedChapter sentence, Function1 onReview, Function2 onLearningComplete, MutableState step, MutableState taskType, MutableState reviewAnswer) {
        kind = 1;
        this.first = onRecognitionSuccess;
        this.fourth = sentence;
        this.second = onReview;
        this.third = onLearningComplete;
        this.sixth = step;
        this.seventh = taskType;
        this.fifth = reviewAnswer;
    }
    /**
     * Kind 2: isProgressDisplayed sits in third and id in fifth, matching the reads in case 2.
     */
    public MultiStepTask(Function0 onExit,
                        String taskName,
                        androidx.lifecycle.w_2 lifecycle,
                        MutableState isActionPermitted,
                        MutableState isDeviceAvailable,
                        MutableState isProgressDisplayed,
                        MutableState id) {
        kind = 2;
        this.first = onExit;
        this.second = taskName;
        this.fourth = lifecycle;
        this.sixth = isActionPermitted;
        this.seventh = isDeviceAvailable;
        this.third = isProgressDisplayed;
        this.fifth = id;
    }
    /**
     * Kind 3: the error flag is stored in second and the int counter in third, where case 3
     * expects a MutableIntState.
     */
    public MultiStepTask(Function0 callback, androidx.lifecycle.w_2 lifecycle, MutableState isNavigating, MutableState hasNavigated, MutableState hasHandledError, MutableIntState counterRef, MutableState hasComplete) {
        kind = 3;
        this.first = callback;
        this.fourth = lifecycle;
        this.sixth = isNavigating;
        this.seventh = hasNavigated;
        this.second = hasHandledError;
        this.third = counterRef;
        this.fifth = hasComplete;
    }
    /**
     * Kind 4: all seven slots hold MutableState objects, and case 4 resets every one of them.
     */
    public MultiStepTask(
            MutableState checkBox,
            MutableState showCheckBox,
            MutableState accountEnable,
            MutableState createAccount,
            MutableState errorEnabled,
            MutableState errorMessage,
            MutableState screen
    ) {
        kind = 4;
        this.sixth = checkBox;
        this.seventh = showCheckBox;
        this.first = accountEnable;
        this.fourth = createAccount;
        this.second = errorEnabled;
        this.third = errorMessage;
        this.fifth = screen;
    }

    /**
     * Kind 7: apiBase lands in third, which case 7 reads back as the url passed to isPending.
     */
    public MultiStepTask(CourseCache cache,
                        String accountId,
                        CourseSummary manifest,
                        String apiBase,
                        i6.g_2 coroutineContext,
                        ReportLoadFunction timeout,
                        e6.f_2 credentials) {
        kind = 7;
        this.first = cache;
        this.second = accountId;
        this.fourth = manifest;
        this.third = apiBase;
        this.fifth = coroutineContext;
        this.sixth = timeout;
        this.seventh = credentials;
    }
    /**
     * Kind 5: deviceId is stored in third, between the JSON arguments held in fourth and fifth.
     */
    public MultiStepTask(AudioEngine audioEngine,
                        String event,
                        JSONObject payload,
                        JSONObject filePath,
                        String deviceId,
                        RemoteRequester2 remoteRequester,
                        JSONObject voiceData) {

        kind = 5;
        this.first = audioEngine;
        this.second = event;
        this.fourth = payload;
        this.fifth = filePath;
        this.third = deviceId;
        this.sixth = remoteRequester;
        this.seventh = voiceData;
    }

    /**
     * Kind 6: actionLabel goes to second, the slot case 6 reads it from.
     */
    public MultiStepTask(JSONObject snapshot,
                         AudioEngine audioEngine,
                         JSONObject studyAction,
                         SentencePracticePayload practice,
                         JSONObject nextPractice,
                         SentencePracticePayload nextState,
                         String actionLabel) {
        kind = 6;
        this.first = snapshot;
        this.fourth = audioEngine;
        this.third = studyAction;
        this.fifth = practice;
        this.sixth = nextPractice;
        this.seventh = nextState;
        this.second = actionLabel;
    }


    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    Function0 onDone = (Function0) first;
                    String defaultDeckKey = (String) second;
                    String packDeckKey = (String) third;
                    Function0 onFail = (Function0) fourth;
                    MutableLongState testsRunning = (MutableLongState) fifth;
                    MutableState isBusy = (MutableState) sixth;
                    State pendingTest = (MutableState) seventh;
                    // onDone runs before the counter and busy state change, so if it throws
                    // neither update happens.
                    onDone.invoke();
                    testsRunning.setLongValue(testsRunning.getLongValue() + 1L);
                    isBusy.setValue("ready");
                    // onFail runs when no default deck key is set, when a pack key is set, or when
                    // the pending test reads "failed"; keys "a" and null with pending "ok" skip
                    // it, while a null first key calls it regardless of the rest.
                    if (defaultDeckKey == null || packDeckKey != null || Intrinsics.areEqual((String) pendingTest.getValue(), "failed")) {
                        onFail.invoke();
                    }
                    return Unit.INSTANCE;
                case 1:
                    Function1 onRecognitionSuccess = (Function1) first;
                    CachedChapter sentence = (CachedChapter) fourth;
                    Function1 onReview = (Function1) second;
                    Function2 onLearningComplete = (Function2) third;
                    State step = (MutableState) sixth;
                    State taskType = (MutableState) seventh;
                    MutableState reviewAnswer = (MutableState) fifth;
                    // Both states are read before reviewAnswer is cleared, and the routing below
                    // uses these read values.
                    StudyPhase step1 = (StudyPhase) step.getValue();
                    String taskType1 = (String) taskType.getValue();
                    reviewAnswer.setValue(null);
                    // Recognition tasks go to onRecognitionSuccess in Posttest and to onReview in
                    // Review; every other combination, including recognition in any other phase,
                    // goes to onLearningComplete along with the task type.
                    if (step1 == StudyPhase.Posttest && Intrinsics.areEqual(taskType1, "recognition")) {
                        onRecognitionSuccess.invoke(sentence);
                    } else {
                        if (step1 == StudyPhase.Review && Intrinsics.areEqual(taskType1, "recognition")) {
                            onReview.invoke(sentence);
                        } else {
                            onLearningComplete.invoke(sentence, taskType1);
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    final Function0 onExit = (Function0) first;
                    final String taskName = (String) second;
                    final androidx.lifecycle.w_2 lifecycle = (androidx.lifecycle.w_2) fourth;
                    final MutableState isActionPermitted = (MutableState) sixth;
                    final MutableState isDeviceAvailable = (MutableState) seventh;
                    final MutableState isProgressDisplayed = (MutableState) third;
                    final MutableState id = (MutableState) fifth;
                    // onExit fires only when all five hold: action permitted, the device state
                    // equals taskName, progress displayed, lifecycle.c compares at or above
                    // RESUMED, and id is false. The Boolean states are unboxed, so each must hold
                    // a non-null value once && reaches it.
                    if ((Boolean)isActionPermitted.getValue() && Intrinsics.areEqual((String) isDeviceAvailable.getValue(), taskName) && (Boolean) isProgressDisplayed.getValue() && lifecycle.c.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0 && !(Boolean)id.getValue()) {
                        onExit.invoke();
                    }
                    return Unit.INSTANCE;
                case 3:
                    final Function0 callback = (Function0) first;
                    final androidx.lifecycle.w_2 lifecycle2 = (androidx.lifecycle.w_2) fourth;
                    final MutableState isNavigating = (MutableState) sixth;
                    final MutableState hasNavigated = (MutableState) seventh;
                    final MutableState hasHandledError = (MutableState) second;
                    final MutableIntState counterRef = (MutableIntState) third;
                    final MutableState hasComplete = (MutableState) fifth;
                    // When the gate passes the callback runs first, so if it throws none of the
                    // four state writes happen; otherwise the counter rises by one per passing
                    // call, for example from 2 to 3.
                    if (CourseDetailScreenKt.isResumedAndActive(lifecycle2, (runtime.State) isNavigating)) {
                        callback.invoke();
                        hasNavigated.setValue(true);
                        hasHandledError.setValue(CacheLoading.INSTANCE);
                        counterRef.setIntValue(counterRef.getIntValue() + 1);
                        hasComplete.setValue(true);
                    }
                    return Unit.INSTANCE;
                case 4:
                    final MutableState checkBox = (MutableState) sixth;
                    final MutableState showCheckBox = (MutableState) seventh;
                    final MutableState accountEnable = (MutableState) first;
                    final MutableState createAccount = (MutableState) fourth;
                    final MutableState errorEnabled = (MutableState) second;
                    final MutableState errorMessage = (MutableState) third;
                    final MutableState screen = (MutableState) fifth;
                    // Unconditional reset: the selection is cleared, five flags are set false, and
                    // the screen returns to NavTab.Home last.
                    checkBox.setValue(null);
                    showCheckBox.setValue(false);
                    AssessmentHelper.setExpanded(accountEnable, false);
                    AssessmentHelper.setVisible(createAccount, false);
                    AssessmentHelper.setChecked(errorEnabled, false);
                    AssessmentHelper.setCheckedState(errorMessage, false);
                    screen.setValue(NavTab.Home);
                    return Unit.INSTANCE;
                case 5: {
                    String event = (String) this.second;
                    JSONObject payload = (JSONObject) this.fourth;
                    JSONObject filePath = (JSONObject) this.fifth;
                    AudioEngine audioEngine = (AudioEngine) this.first;
                    final String deviceId = (String) this.third;
                    RemoteRequester2 remoteRequester = (RemoteRequester2) this.sixth;
                    JSONObject voiceData = (JSONObject) this.seventh;
                    // Must run on the engine's owner thread; the identity and the stored bundle
                    // for this event are fetched before any checks.
                    audioEngine.checkOwnerThread();
                    final SentencePracticeIdentity expectedIdentity = audioEngine.getAuthorization();
                    JSONObject bundle = audioEngine.getStreamJson(event);
                    // The bundle must still describe the same recording and round as payload; on
                    // mismatch nothing is written and null is returned.
                    if (!(Intrinsics.areEqual(bundle.getString("recording_name"), payload.getString("recording_name")) && Intrinsics.areEqual(bundle.getString("round_id"), payload.getString("round_id")))) {
                        androidx.lifecycle.t0_2.t("Check failed.");
                        return null;
                    }
                    // Exactly one sentence must carry the event's sentence_id.
                    ArrayList sentences = audioEngine.slices;
                    int size = sentences.size();
                    boolean found = false;
                    Object match = null;
                    int index = 0;
                    // The scan does not stop at the first hit, so a second sentence with the same
                    // id is caught; with ids a, b, a and target a, the third element triggers the
                    // duplicate branch.
                    while (index < size) {
                        Object candidate = sentences.get(index);
                        index++;
                        if (((PracticeSentence) candidate).sentence.id.equals(bundle.getString("sentence_id"))) {
                            if (found) {
                                androidx.lifecycle.t0_2.o("Collection contains more than one matching element.");
                                return null;
                            }
                            found = true;
                            match = candidate;
                        }
                    }
                    if (!found) {
                        androidx.lifecycle.t0_2.f("Collection contains no element matching the predicate.");
                        return null;
                    }
                    final PracticeSentence practiceSentence = (PracticeSentence) match;
                    // filePath is checked field by field: student_id as a decimal string (42
                    // becomes "42") against the account id, session_id against the bundle,
                    // sentence_id and source_sha256 against the matched sentence, and the client
                    // event and instance ids against event and deviceId.
                    if (!(Intrinsics.areEqual(String.valueOf(filePath.getLong("student_id")), expectedIdentity.accountId) && Intrinsics.areEqual(filePath.getString("session_id"), bundle.getString("session_id")) && Intrinsics.areEqual(filePath.getString("sentence_id"), practiceSentence.sentence.id) && Intrinsics.areEqual(filePath.getString("source_sha256"), practiceSentence.sentence.sourceContentSha256) && Intrinsics.areEqual(filePath.getString("client_event_id"), event) && Intrinsics.areEqual(filePath.getString("client_instance_id"), deviceId))) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    // The relay identity is derived from filePath; when voiceData is present its
                    // derived identity must equal this one, and a null voiceData skips the
                    // comparison.
                    final SentenceSpeechRelayIdentity requester = SpeechSupport.readRelayIdentity(filePath, expectedIdentity.accountId, practiceSentence, deviceId, remoteRequester.getStartTime());
                    if (voiceData != null && !SpeechSupport.readRelayIdentity(voiceData, expectedIdentity.accountId, practiceSentence, deviceId, remoteRequester.getStartTime()).equals(requester)) {
                        androidx.lifecycle.t0_2.t("Check failed.");
                        return null;
                    }
                    bundle.put("identity", SpeechSupport.relayIdentityToJson(requester));
                    final String state = filePath.getString("state");
                    // Only the five listed authority states are accepted; any other state returns
                    // null.
                    if (!f6.l_2.r0(new String[]{"granted", "running", "expired", "succeeded", "failed"}).contains(state)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return null;
                    }
                    // An expired response must carry neither ticket nor relay_url, and the bundle
                    // keeps a copy made by reparsing its text, so it shares no objects with
                    // filePath.
                    if (Intrinsics.areEqual(state, "expired")) {
                        if (filePath.has("ticket") || filePath.has("relay_url")) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        bundle.put("authority_state_response", new JSONObject(filePath.toString()));
                    }
                    final JSONObject receipt = filePath.optJSONObject("receipt");
                    // Handles a missing receipt or a bundle without pcm_sha256: a receipt is then
                    // allowed only with succeeded or failed and is kept as unadmitted_response.
                    // Granted or running is recorded as unknown (running with no receipt gives
                    // unknown), other states as they are, and the engine is persisted.
                    if (receipt == null || !bundle.has("pcm_sha256")) {
                        if (receipt != null && !f6.l_2.r0(new String[]{"succeeded", "failed"}).contains(state)) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        if (receipt != null) {
                            bundle.put("unadmitted_response", new JSONObject(receipt.toString()));
                        }
                        bundle.put("state", f6.l_2.r0(new String[]{"granted", "running"}).contains(state) ? "unknown" : state);
                        AudioEngine.persist(audioEngine);
                        return Unit.INSTANCE;
                    }
                    final String sentenceId = bundle.getString("sentence_id");
                    final JSONObject pending = audioEngine.recordings.optJSONObject(sentenceId);
                    final String pcmSha256 = bundle.getString("pcm_sha256");
                    final long pcmByteSize = bundle.getLong("pcm_byte_size");
                    // Called before the bundle is updated, so if it throws, neither the state nor
                    // the response below is written.
                    SpeechSupport.parseEvaluation(receipt, requester, pcmSha256, pcmByteSize);
                    bundle.put("state", receipt.getString("state")).put("response", new JSONObject(receipt.toString()));
                    // A speech receipt is stored only for a pending recording of this sentence
                    // whose name and round match the bundle, and only when that round equals the
                    // engine's clientSessionId; the entry repeats event, session, round, hashes,
                    // size, identity and a receipt copy.
                    if (pending != null && Intrinsics.areEqual(pending.getString("name"), bundle.getString("recording_name")) && Intrinsics.areEqual(pending.getString("round_id"), bundle.getString("round_id")) && Intrinsics.areEqual(bundle.getString("round_id"), audioEngine.clientSessionId)) {
                        audioEngine.speechReceipts.put(sentenceId, new JSONObject().put("mode", "relay").put("event_id", bundle.getString("event_id")).put("session_id", bundle.getString("session_id")).put("round_id", bundle.getString("round_id")).put("recording_name", pending.getString("name")).put("sha256", pending.getString("sha256")).put("pcm_sha256", pcmSha256).put("pcm_byte_size", pcmByteSize).put("identity", SpeechSupport.relayIdentityToJson(requester)).put("response", new JSONObject(receipt.toString())));
                    }
                    // The version rises whether or not a receipt was stored, and only then is the
                    // engine persisted.
                    audioEngine.speechVersion++;
                    AudioEngine.persist(audioEngine);
                    return Unit.INSTANCE;
                }
                case 6: {
                    JSONObject snapshot = (JSONObject) this.first;
                    String actionLabel = (String) this.second;
                    AudioEngine audioEngine = (AudioEngine) this.fourth;
                    JSONObject studyAction = (JSONObject) this.third;
                    SentencePracticePayload practice = (SentencePracticePayload) this.fifth;
                    JSONObject nextPractice = (JSONObject) this.sixth;
                    SentencePracticePayload nextState = (SentencePracticePayload) this.seventh;
                    // The command is applied and checked before any response is folded in.
                    AudioEngine.applyAndCheckCommand(audioEngine, nextState, actionLabel);
                    // With a snapshot, studyAction is required; the response is applied first and
                    // the pending list is then passed to U0 with a SnapshotMatcher over the same
                    // snapshot.
                    if (snapshot != null) {
                        if (studyAction == null) {
                            androidx.lifecycle.t0_2.o("Required value was null.");
                            return null;
                        }
                        audioEngine.applyResponse(studyAction, snapshot, true);
                        SnapshotMatcher uploadRefs = new SnapshotMatcher(snapshot, 1);
                        f6.m_2.U0(audioEngine.pending, uploadRefs);

                    }
                    audioEngine.session = practice;
                    String action = nextPractice.getString("action");
                    String studyState;
                    // Maps the requested action to the state it leads to: pause to paused, resume
                    // to active, any other action to completed.
                    if (Intrinsics.areEqual(action, "pause")) {
                        studyState = "paused";
                    } else if (Intrinsics.areEqual(action, "resume")) {
                        studyState = "active";
                    } else {
                        studyState = "completed";
                    }
                    // No command is kept when the session already has the target state or is
                    // completed; pause on an active session creates one, while pause on a paused
                    // session stores null.
                    if (practice.state.equals(studyState) || practice.state.equals("completed")) {
                        nextPractice = null;
                    } else {
                        nextPractice = audioEngine.newCommand(action);
                    }
                    audioEngine.command = nextPractice;
                    AudioEngine.persist(audioEngine);
                    return Unit.INSTANCE;
                }
                case 7: {
                    CourseCache cache = (CourseCache) first;
                    String accountId = (String) second;
                    CourseSummary manifest = (CourseSummary) fourth;
                    String url = (String) third;
                    i6.g_2 context = (i6.g_2) fifth;
                    ReportLoadFunction timeout = (ReportLoadFunction) sixth;
                    e6.f_2 token = (e6.f_2) seventh;
                    // Content is mapped first, and only afterwards is the cache checked; a pending
                    // entry for this account, manifest id and url aborts with
                    // DownloadPausedException.
                    CourseContentLoader.mapBackContent(context, timeout, token, cache, accountId, manifest);
                    if (cache.isPending(accountId, manifest.id, url)) {
                        throw new DownloadPausedException();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    OfflineCourseDatabase database = (OfflineCourseDatabase) this.first;
                    String accountId = (String) this.second;
                    String publicationId = (String) this.third;
                    String courseId = (String) this.fourth;
                    String manifestUrl = (String) this.fifth;
                    String expectedSha256 = (String) this.sixth;
                    String apiBase = (String) this.seventh;
                    // The measured time covers reading, decoding and parsing, not the checks that
                    // follow.
                    long start = SystemClock.elapsedRealtime();
                    ManifestCache cache = new ManifestCache(database.storeFor(accountId));
                    byte[] bytes = cache.readManifest(publicationId, courseId, manifestUrl);
                    // With REPORT set, malformed bytes raise a CharacterCodingException instead of
                    // being replaced, and it leaves invoke through sneakyThrow.
                    String json = c7.a_2.a.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
                    CachedCourseManifest manifest = ProtocolUtil.parseManifest(accountId, new JSONObject(json));
                    long elapsed = SystemClock.elapsedRealtime() - start;
                    Log.i("ManfenLearningEntry", "retained_source_read elapsed_ms=" + elapsed);
                    // The parsed manifest must match the requested publication id, expected hash,
                    // course id and api base; any mismatch returns null instead of the manifest.
                    if (!Intrinsics.areEqual(manifest.packagePublicationId, publicationId) || !Intrinsics.areEqual(manifest.sourceSha256, expectedSha256) || !CourseDataKt.courseIdOf(manifest).equals(courseId) || !Intrinsics.areEqual(manifest.apiBase, apiBase)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        manifest = null;
                    }
                    return manifest;
                }
            }
        } catch (Throwable thrown) {
            // Failures from any case, JSON parsing and decoding included, pass through here; the
            // outer throw is never reached because sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as JSONException) unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is.
        throw (T) thrown;
    }

    @Override
    public final Object a() {
        // Gives the same result as invoke, so a call through either interface runs the same case.
        return invoke();
    }
}
