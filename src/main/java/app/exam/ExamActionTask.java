/*
 * Runs one of thirty small actions, chosen by kind, against three untyped slots whose meaning
 * differs per kind. They include settling recording and audio sessions, updating assessment
 * view-model state, flipping Compose state holders, and building a narration identity or
 * continuation JSON. Some branches return a result: a Boolean, an Integer, a loaded value, a pair,
 * or a parsed session. The rest return Unit.INSTANCE, or null after a t0_2 check call. Every
 * branch runs inside one try block whose catch rethrows through sneakyThrow, so checked exceptions
 * from JSON or storage calls escape a method that declares none.
 */
package app.exam;

import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.t0_2;

import com.feihai.manfen.R;

import app.practice.AccountPublicationGeneration;
import app.practice.ActiveState;
import app.practice.AssessmentBriefingNarrationPolicy;
import app.practice.AssessmentHelper;
import app.practice.AssessmentNarrationHistory;
import app.practice.AssessmentNarrationIdentity;
import app.practice.AssessmentViewModel;
import app.practice.AudioEngine;
import app.practice.CompletedAssessment;
import app.practice.CompletionAction;
import app.practice.CurrentState;
import app.practice.EffectiveInteractionTimer;
import app.practice.FileBackedState;
import app.practice.GuidanceCache;
import app.practice.HomeStudyContinuation;
import app.practice.Instruction;
import app.practice.LoginReviewPrompt;
import app.practice.Marker;
import app.practice.NavTab;
import app.practice.OffsetTracker;
import app.practice.PlaybackState;
import app.practice.PlaybackState2;
import app.practice.ReadyState2;
import app.practice.RecordingClock;
import app.practice.RecordingFinishHandler;
import app.practice.ResourceKind;
import app.practice.ExamState;
import app.practice.SentencePracticePayload;
import app.practice.SentenceRecorder;
import app.practice.StateToken;
import app.practice.StorageException;

import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CourseSummary;
import app.learning2.EncryptedLocalStore;
import app.learning2.LearningPayload;
import app.learning2.LocalTestResult;
import app.learning2.LocalTestStore;
import app.learning2.Dispatcher;
import app.learning2.StudentAssessment;
import app.learning2.StudentAssessmentArrangement;
import app.learning2.StudentAssignment;
import app.learning2.StudentNotificationDetail;

import app.learning3.ProtocolUtil;




import app.runtime.CounterRef;
import app.runtime.MutableLongState;
import app.runtime.MutableState;
import app.runtime.State;

import util.Equality;


import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;


import e6.f_2;
import kotlin.Unit;

import text.Charsets;
import text.StringUtils;

import app.course2.CourseApi;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExamActionTask implements Callback {
    /**
     * Picks the case in invoke; 0 to 28 have explicit cases and any other value runs the default
     * session-parse branch.
     */
    public final int kind;
    /**
     * primary, secondary and tertiary carry no fixed type; each case casts them itself, so a
     * mismatched kind and slot contents surfaces as ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ExamActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    Subscriber choice = (Subscriber) this.primary;
                    TextLayoutState attempt = (TextLayoutState) this.secondary;
                    refs.Holder callback = (refs.Holder) this.tertiary;
                    // The subscriber is released before the counter is touched, so the release
                    // happens even when the bit check leaves the count unchanged.
                    choice.release();
                    AtomicInteger atomicInteger = (IndexedList) attempt.lineObjects;
                    int expected = (Integer) callback.value;
                    int current;
                    // Decrements the counter only while bits 27..30 hold the expected value.
                    do {
                        current = atomicInteger.get();
                    } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == expected ? current - 1 : current));
                    return Unit.INSTANCE;
                case 1:
                    SentenceRecorder sentenceRecorder = (SentenceRecorder) this.primary;
                    FileBackedState finishedSession = (FileBackedState) this.secondary;
                    Throwable error = (Throwable) this.tertiary;
                    // error is forwarded as given; the recorder alone decides how a failure
                    // finishes the session.
                    sentenceRecorder.finishSession(finishedSession, error);
                    return Unit.INSTANCE;
                case 2:
                    FileBackedState requested = (FileBackedState) this.primary;
                    SentenceRecorder recorder = (SentenceRecorder) this.secondary;
                    e7.q_2 completion = (e7.q_2) this.tertiary;
                    // A null request falls back to the recorder's active session; if that is null
                    // too, the check call runs and null is returned.
                    FileBackedState session = requested;
                    if (requested == null) {
                        session = recorder.activeSession;
                    }
                    if (session == null) {
                        t0_2.o("Required value was null.");
                        return null;
                    }
                    e7.q_2 deferred = session.currentState;
                    // A new completion is installed only when no earlier one exists, or the
                    // earlier one is still active while the session is the live, unclosed,
                    // unhandled recording. Otherwise the new completion waits on the earlier one
                    // at the bottom of this branch.
                    if (deferred == null || (deferred.isActive() && session.handle == null && !session.closed && recorder.activeSession == session && session.writer.isRecording())) {
                        session.currentState = completion;
                        // Because the condition above requires an unclosed session whenever an
                        // earlier completion existed, a closed session gets here only when
                        // currentState was null. It is then finished once its state completes.
                        if (session.closed) {
                            session.state.invokeOnCompletion(new RecordingFinishHandler(session, completion));
                        } else {
                            // This mismatch can likewise arise only on the null-currentState path,
                            // since the other path already required this session to be active.
                            if (recorder.activeSession != session) {
                                t0_2.t("Original recording is no longer active");
                                return null;
                            }
                            Object stopResult;
                            // A throwing stop is wrapped in e6.g_2, so onTargetResolved always
                            // receives a result.
                            try {
                                stopResult = session.writer.stop();
                            } catch (Exception exception) {
                                stopResult = new e6.g_2(exception);
                            }
                            // The stop result, or the wrapped exception, goes to onTargetResolved
                            // with the session, so stopping and resolving stay in one step.
                            recorder.onTargetResolved(session, stopResult);
                        }
                    } else {
                        // The handler receives completion and session in the reverse argument
                        // order from the closed-session case above.
                        deferred.invokeOnCompletion(new RecordingFinishHandler(completion, session));
                    }
                    return Unit.INSTANCE;
                case 3:
                    Marker outcome = (Marker) this.primary;
                    AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.secondary;
                    MutableState updateState = (MutableState) this.tertiary;
                    // Only an ActiveState outcome has any effect; updateState is set to true even
                    // when the view model's latest outcome is no longer active.
                    if (outcome instanceof ActiveState) {
                        Marker latest = assessmentViewModel.currentOutcome();
                        ActiveState activeState = latest instanceof ActiveState ? (ActiveState) latest : null;
                        if (activeState != null) {
                            LearningPayload payload = activeState.payload;
                            // Comparing payload ids makes this idempotent: a second call for the
                            // same payload finds lastPayloadId already equal and leaves the
                            // outcome alone.
                            if (!Equality.areEqual(assessmentViewModel.lastPayloadId, payload.payloadId)) {
                                assessmentViewModel.lastPayloadId = payload.payloadId;
                                // The answer interaction is paused at the current elapsedRealtime,
                                // so time spent after this point is not counted toward that
                                // interaction.
                                assessmentViewModel.setOutcome(ActiveState.copy(AssessmentViewModel.snapshotForRound(assessmentViewModel, activeState, 0L, 6), null, null, 0L, activeState.answerInteraction.pause(SystemClock.elapsedRealtime()), null, null, null, 239));
                            }
                        }
                        updateState.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                case 4:
                    Marker isCompleted = (Marker) this.primary;
                    Callback afterActive = (Callback) this.secondary;
                    assessmentViewModel = (AssessmentViewModel) this.tertiary;
                    // LoginReviewPrompt results are ignored; ActiveState runs the continuation;
                    // any other marker closes learning.
                    if (!(isCompleted instanceof LoginReviewPrompt)) {
                        if (isCompleted instanceof ActiveState) {
                            afterActive.execute();
                        } else {
                            assessmentViewModel.closeLearning();
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    RecordingClock recordingClock = (RecordingClock) this.primary;
                    MutableLongState accumulatedDuration = (MutableLongState) this.secondary;
                    MutableLongState startedAt = (MutableLongState) this.tertiary;
                    long accumulated = accumulatedDuration.getLongValue();
                    startedAt.getValue();
                    // The division truncates toward whole seconds: 2999 ms gives 2 and 3000 ms
                    // gives 3. The long is narrowed to int after the division.
                    return Integer.valueOf((int) (recordingClock.elapsedMillisAt(accumulated, null) / 1000));
                case 6:
                    MutableLongState elapsedState = (MutableLongState) this.primary;
                    MutableState timerState = (MutableState) this.secondary;
                    MutableState confirmedState = (MutableState) this.tertiary;
                    // All three states change together: the elapsed count drops to 0, a fresh
                    // timer starts from the current elapsedRealtime, and confirmation becomes
                    // true.
                    elapsedState.setValue(0L);
                    timerState.setValue(new EffectiveInteractionTimer(3, 0L).start(SystemClock.elapsedRealtime()));
                    confirmedState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 7:
                    CompletionAction completionAction = (CompletionAction) this.primary;
                    Callback onOtherAction = (Callback) this.secondary;
                    CounterRef retryCounter = (CounterRef) this.tertiary;
                    String actionKey = completionAction.key;
                    // Either retry key bumps the counter, for example 2 to 3, which observers of
                    // that state can react to; every other key runs onOtherAction instead.
                    if (!actionKey.equals("retry_mode") && !actionKey.equals("retry_assessment")) {
                        onOtherAction.execute();
                    } else {
                        retryCounter.setValue(retryCounter.getIntValue() + 1);
                    }
                    return Unit.INSTANCE;
                case 8:
                    ((Function2) this.primary).invoke((CourseSummary) this.secondary, (CachedChapter) this.tertiary);
                    return Unit.INSTANCE;
                case 9:
                    AssessmentViewModel vm = (AssessmentViewModel) this.primary;
                    MutableState expandedNotifications = (MutableState) this.secondary;
                    MutableState expandedActive = (MutableState) this.tertiary;
                    ExamState currentResult = vm.getQuestionState();
                    CompletedAssessment completedResult = currentResult instanceof CompletedAssessment ? (CompletedAssessment) currentResult : null;
                    // The notification origin is read before refreshUi, so the expansion chosen
                    // below follows the completed result as it stood before the refresh.
                    boolean contains = completedResult != null && completedResult.completedFromNotifications;
                    vm.refreshUi();
                    if (contains) {
                        AssessmentHelper.setExpanded(expandedNotifications, true);
                    } else {
                        AssessmentHelper.setChecked(expandedActive, true);
                    }
                    return Unit.INSTANCE;
                case 10:
                    AssessmentBriefingNarrationPolicy policy = (AssessmentBriefingNarrationPolicy) this.primary;
                    MutableState serverFinalResource = (MutableState) this.secondary;
                    MutableState recordingFallbackSelected = (MutableState) this.tertiary;
                    // Runs only while the server final resource is unset and playback is Playing;
                    // setting Completed afterwards makes a repeat call a no-op, so the policy
                    // callback fires once per playing run.
                    if (!AssessmentHelper.readFlag(serverFinalResource) && recordingFallbackSelected.getValue() == PlaybackState.Playing) {
                        if (policy != null) {
                            policy.onPlaybackCompleted.a();
                        }
                        recordingFallbackSelected.setValue(PlaybackState.Completed);
                    }
                    return Unit.INSTANCE;
                case 11:
                    ResourceKind resource = (ResourceKind) this.primary;
                    Callback2 onResourceResolved = (Callback2) this.secondary;
                    ((MutableState) this.tertiary).setValue(resource);
                    onResourceResolved.invoke(resource);
                    return Unit.INSTANCE;
                case 12:
                    AssessmentViewModel vm3 = (AssessmentViewModel) this.primary;
                    StudentAssignment assignment = (StudentAssignment) this.secondary;
                    MutableState notifications = (MutableState) this.tertiary;
                    // A stale assignment leaves both the view model and the expansion state
                    // untouched.
                    if (vm3.isAssignmentCurrent(assignment)) {
                        vm3.clearAssignment();
                        AssessmentHelper.setExpanded(notifications, false);
                    }
                    return Unit.INSTANCE;
                case 13:
                    MutableState completionTokens = (MutableState) this.primary;
                    MutableState pendingOutboxCount = (MutableState) this.secondary;
                    MutableState isSyncing = (MutableState) this.tertiary;
                    // Clears the tokens, unchecks the flag, and moves the selected tab back to
                    // Learning in one step.
                    completionTokens.setValue(null);
                    AssessmentHelper.setCheckedState(pendingOutboxCount, false);
                    isSyncing.setValue(NavTab.Learning);
                    return Unit.INSTANCE;
                case 14:
                    Callback isReviewOnly = (Callback) this.primary;
                    Callback2 action = (Callback2) this.secondary;
                    State playbackState = (MutableState) this.tertiary;
                    // Nothing is reported unless the callback returns true; a null result would
                    // fail the unboxing.
                    if ((Boolean) isReviewOnly.execute()) {
                        // The reason comes from the playback ordinal: 3 maps to tts_complete, 4 to
                        // skip_previously_heard, and any other ordinal, for example 0, to
                        // display_ack.
                        int ordinal = ((PlaybackState2) playbackState.getValue()).ordinal();
                        String reason = "display_ack";
                        if (ordinal == 3) {
                            reason = "tts_complete";
                        } else if (ordinal == 4) {
                            reason = "skip_previously_heard";
                        }
                        action.invoke(reason);
                    }
                    return Unit.INSTANCE;
                case 15:
                    Instruction instruction = (Instruction) this.primary;
                    State serverFinalResource2 = (MutableState) this.secondary;
                    MutableState recordingFallbackSelected2 = (MutableState) this.tertiary;
                    // Mirrors the earlier Playing-to-Completed guard, but reads the Boolean state
                    // directly and notifies the instruction's optional narration callback.
                    if (!(Boolean) serverFinalResource2.getValue() && recordingFallbackSelected2.getValue() == PlaybackState2.Playing) {
                        kotlin.jvm.functions.Function0 onCompleted = instruction.onNarrationPlaybackCompleted;
                        if (onCompleted != null) {
                            onCompleted.invoke();
                        }
                        recordingFallbackSelected2.setValue(PlaybackState2.Completed);
                    }
                    return Unit.INSTANCE;
                case 16:
                    AssessmentViewModel vm4 = (AssessmentViewModel) this.primary;
                    AccountPublicationGeneration navigationGeneration = (AccountPublicationGeneration) this.secondary;
                    CourseSummary course = (CourseSummary) this.tertiary;
                    CurrentState lastState = vm4.currentState();
                    ReadyState2 currentReady = lastState instanceof ReadyState2 ? (ReadyState2) lastState : null;
                    CourseSummary match = null;
                    BootstrapPayload bootstrap = currentReady != null ? currentReady.bootstrap : null;
                    if (bootstrap != null) {
                        // Only a single matching course counts; a second match clears the result.
                        Iterator it = bootstrap.courses.iterator();
                        boolean found = false;
                        CourseSummary summary = null;
                        while (it.hasNext()) {
                            CourseSummary candidate = (CourseSummary) it.next();
                            // A candidate matches only when authorization id, course id and
                            // package publication id all equal those of the requested course.
                            if (Equality.areEqual(candidate.authorizationId, course.authorizationId) && Equality.areEqual(candidate.id, course.id) && Equality.areEqual(candidate.packagePublicationId, course.packagePublicationId)) {
                                if (!found) {
                                    found = true;
                                    summary = candidate;
                                } else {
                                    found = false;
                                    break;
                                }
                            }
                        }
                        match = found ? summary : null;
                    }
                    // True only if the current state is ReadyState2, the generation is accepted,
                    // exactly one course matched and that course is available; two matches leave
                    // match null and give false.
                    return Boolean.valueOf(currentReady != null && vm4.accepts(navigationGeneration) && match != null && vm4.isCourseAvailable(match));
                case 17:
                    AssessmentViewModel vm5 = (AssessmentViewModel) this.primary;
                    StudentAssignment notification = (StudentAssignment) this.secondary;
                    String detail = (String) this.tertiary;
                    // Clearing the arrangement while setting the assignment leaves a single
                    // pending target, together with its session id.
                    vm5.pendingArrangement = null;
                    vm5.pendingAssignment = notification;
                    vm5.pendingSessionId = detail;
                    return Unit.INSTANCE;
                case 18:
                    AssessmentViewModel vm6 = (AssessmentViewModel) this.primary;
                    f_2 pair = (f_2) this.secondary;
                    HomeStudyContinuation roomEntityPk = (HomeStudyContinuation) this.tertiary;
                    EncryptedLocalStore encryptedLocalStore = vm6.store;
                    // The pair supplies the owner and scope the continuation is saved under.
                    String pageOwner = (String) pair.first;
                    String pageScope = (String) pair.second;
                    JSONObject json = new JSONObject();
                    json.put("authorization_id", roomEntityPk.authorizationId);
                    json.put("course_id", roomEntityPk.courseId);
                    Object publicationId = roomEntityPk.publicationId;
                    // JSONObject.put with a null value removes the key, so JSONObject.NULL keeps
                    // publication_id present with an explicit null.
                    if (publicationId == null) {
                        publicationId = JSONObject.NULL;
                    }
                    json.put("publication_id", publicationId);
                    Object contentHash = roomEntityPk.contentHash;
                    if (contentHash == null) {
                        contentHash = JSONObject.NULL;
                    }
                    json.put("content_hash", contentHash);
                    json.put("chapter_id", roomEntityPk.chapterId);
                    json.put("location", roomEntityPk.location);
                    json.put("learned", roomEntityPk.learned);
                    json.put("total", roomEntityPk.total);
                    json.put("complete", roomEntityPk.complete);
                    // The record is stored under a fixed surface name, so each save for the same
                    // owner and scope targets one continuation entry.
                    encryptedLocalStore.saveStudentSurface(pageOwner, "https://www.exam-service.example/api/v1/", pageScope, "home-continuation-v1", json);
                    return Unit.INSTANCE;
                case 19:
                    StateToken generation2 = (StateToken) this.primary;
                    AssessmentViewModel contentOwner = (AssessmentViewModel) this.secondary;
                    String ownerId = (String) this.tertiary;
                    // An outdated generation aborts with StorageException, which the outer catch
                    // rethrows, before any content is loaded.
                    if (!generation2.isCurrent()) {
                        throw new StorageException(0);
                    }
                    return contentOwner.loadContent(ownerId);
                case 20:
                    AssessmentViewModel vm7 = (AssessmentViewModel) this.primary;
                    String recordsAccountId = (String) this.secondary;
                    Set set = (Set) this.tertiary;
                    return ProtocolUtil.resolveRecords(vm7.database, recordsAccountId, set, 2);
                case 21:
                    AssessmentViewModel vm8 = (AssessmentViewModel) this.primary;
                    LocalTestResult localTestResult = (LocalTestResult) this.secondary;
                    String key = (String) this.tertiary;
                    LocalTestStore localTestStore = LocalTestStore.INSTANCE;
                    Context context = vm8.appContext;
                    // The write runs while holding the store singleton's lock, so concurrent
                    // callers of this branch reach the database one at a time.
                    synchronized (localTestStore) {
                        List list = (List) LocalTestStore.withDatabase(context, new Dispatcher(0, localTestResult)::invoke);
                    }
                    // Steps run in this order: local write, then the pending event is queued, then
                    // content is reloaded for the same key.
                    vm8.database.enqueue(AssessmentViewModel.toPendingEvent(localTestResult, key));
                    return vm8.loadContent(key);
                case 22:
                    AssessmentViewModel vm9 = (AssessmentViewModel) this.primary;
                    StudentAssessmentArrangement arrangement = (StudentAssessmentArrangement) this.secondary;
                    OffsetTracker arrangementRequest = (OffsetTracker) this.tertiary;
                    // The response is applied only when this request is still the active choice
                    // and both the user id and epoch equal those recorded in the request;
                    // otherwise it is dropped as stale.
                    if (vm9.activeChoice == arrangementRequest && Equality.areEqual(vm9.currentUserId(), (String) arrangementRequest.axis) && vm9.epoch == arrangementRequest.offset) {
                        vm9.activeChoice = null;
                        vm9.notificationArrangement.setValue(arrangement);
                    }
                    return Unit.INSTANCE;
                case 23:
                    AssessmentViewModel vm10 = (AssessmentViewModel) this.primary;
                    StudentAssignment assignment2 = (StudentAssignment) this.secondary;
                    OffsetTracker assignmentRequest = (OffsetTracker) this.tertiary;
                    // Same staleness check as the arrangement branch; a match consumes the active
                    // choice and publishes the assignment.
                    if (vm10.activeChoice == assignmentRequest && Equality.areEqual(vm10.currentUserId(), (String) assignmentRequest.axis) && vm10.epoch == assignmentRequest.offset) {
                        vm10.activeChoice = null;
                        vm10.notificationAssignment.setValue(assignment2);
                    }
                    return Unit.INSTANCE;
                case 24:
                    AssessmentViewModel vm11 = (AssessmentViewModel) this.primary;
                    StudentNotificationDetail notificationDetail = (StudentNotificationDetail) this.secondary;
                    OffsetTracker detailRequest = (OffsetTracker) this.tertiary;
                    // Unlike the two branches above, activeChoice is not cleared here; the detail
                    // is handed to setRequest.
                    if (vm11.activeChoice == detailRequest && Equality.areEqual(vm11.currentUserId(), (String) detailRequest.axis) && vm11.epoch == detailRequest.offset) {
                        vm11.setRequest(notificationDetail);
                    }
                    return Unit.INSTANCE;
                case 25:
                    AssessmentViewModel vm12 = (AssessmentViewModel) this.primary;
                    // The message is shown only when the result belongs to the same interaction as
                    // the tracker.
                    if (e0_2.isSameInteraction((OffsetTracker) this.secondary, vm12, (CompletedAssessment) this.tertiary)) {
                        vm12.showMessage("成绩暂未刷新，请稍后重试。");
                    }
                    return Unit.INSTANCE;
                case 26:
                    AccountPublicationGeneration seededGeneration = (AccountPublicationGeneration) this.primary;
                    AssessmentViewModel currentModel = (AssessmentViewModel) this.secondary;
                    String seededAccountId = (String) this.tertiary;
                    // The result is true only when both the session epoch and the signed-in account
                    // id still equal the seeded values.
                    if (seededGeneration.accountSessionEpoch != currentModel.epoch || !Equality.areEqual(currentModel.currentUserId(), seededAccountId)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                case 27:
                    AssessmentViewModel vm13 = (AssessmentViewModel) this.primary;
                    String accountId = (String) this.secondary;
                    StudentAssessment assessment = (StudentAssessment) this.tertiary;
                    Context context2 = vm13.appContext;
                    ConcurrentHashMap cache = GuidanceCache.cache;
                    // Trailing slashes are removed so the base part of the identity stays the same
                    // whether or not the configured address ends in one.
                    String baseUrl = StringUtils.trimEnd("https://www.exam-service.example/api/v1/", '/');
                    String editSummary2 = assessment.instructions;
                    String instructions = editSummary2 == null ? null : StringUtils.trim(editSummary2).toString();
                    // Null or blank instructions, after trimming, fall back to a fixed default
                    // text, so the hash below always has text to digest.
                    if (instructions == null || StringUtils.isBlank(instructions)) {
                        instructions = "请按题目要求作答，完成后确认提交。";
                    }
                    byte[] trimmedText = instructions.concat("\n现在还未开始计时。点击开始考试后，按题型分组作答；每组首次说明仅有一次限时暂停。考试中离开本应用将结束本次考试，按未参加处理；有效期内重新进入须从头开始。").getBytes(Charsets.UTF_8);
                    // The digest covers the instructions plus the fixed notice as UTF-8 bytes, so
                    // changing either text yields a new identity.
                    String sha256Hex = GuidanceCache.sha256Hex(trimmedText);
                    // Hashing the bundled briefing script ties the identity to that resource's
                    // contents as well as to the text.
                    String scriptHash = GuidanceCache.rawResourceDigest(context2, R.raw.assessment_briefing_zh);
                    List voiceList = CourseApi.listOf(new String[]{"manfen_exam_bilingual_v1", "edge-tts 7.2.8", "zh-CN-YunyangNeural"});
                    String voices = new JSONArray(voiceList).toString();
                    // The voice list is serialized as a JSON array with a suffix added, and this
                    // string becomes the last identity component.
                    String trimmedScenario = voices.concat("|recorded");
                    AssessmentNarrationIdentity identity = new AssessmentNarrationIdentity(accountId, baseUrl, "briefing", "whole_exam", 2, sha256Hex, scriptHash, trimmedScenario);
                    AssessmentNarrationHistory storedRecording2 = vm13.store.loadConfirmation(identity);
                    // The returned pair holds the identity and whether a stored history for it
                    // exists and is complete; a missing history gives false.
                    boolean shouldEditSummary = storedRecording2 != null && storedRecording2.isComplete();
                    return new f_2(identity, Boolean.valueOf(shouldEditSummary));
                case 28:
                    AudioEngine audioEngine = (AudioEngine) this.primary;
                    JSONObject sessionRequest = (JSONObject) this.secondary;
                    JSONObject sessionResponse = (JSONObject) this.tertiary;
                    // The engine is reset before the id check, so a mismatch still leaves it
                    // reset.
                    audioEngine.reset();
                    // getString throws when client_session_id is absent; that JSON exception
                    // passes through the outer catch unchanged.
                    if (Equality.areEqual(audioEngine.clientSessionId, sessionRequest.getString("client_session_id"))) {
                        audioEngine.session = audioEngine.parseSession(sessionResponse);
                        AudioEngine.persist(audioEngine);
                        return Unit.INSTANCE;
                    } else {
                        t0_2.t("Check failed.");
                        return null;
                    }
                default:
                    AudioEngine audioEngine2 = (AudioEngine) this.primary;
                    SentencePracticePayload prompt = (SentencePracticePayload) this.secondary;
                    JSONObject promptJson = (JSONObject) this.tertiary;
                    // The prompt is checked first, and the parsed session is accepted only if its
                    // session id and fingerprint both equal the prompt's.
                    audioEngine2.checkSession(prompt);
                    SentencePracticePayload parsed = audioEngine2.parseSession(promptJson);
                    if (parsed.sessionId.equals(prompt.sessionId) && parsed.fingerprint.equals(prompt.fingerprint)) {
                        // Only an accepted session is stored and persisted before being returned;
                        // a mismatch returns null after the check call.
                        audioEngine2.session = parsed;
                        AudioEngine.persist(audioEngine2);
                        return parsed;
                    } else {
                        t0_2.o("Failed requirement.");
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // The same throwable is rethrown unchanged; nothing is wrapped or logged here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
