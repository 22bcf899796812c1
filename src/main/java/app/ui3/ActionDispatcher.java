/*
 * Runs one of thirty zero-argument actions against a single receiver, picking the branch by the
 * index fixed at construction. Index 0 dismisses a sheet and 1 builds a content-capture wrapper
 * for a view. Index 2 flushes pending focus invalidations. Every other index drives an
 * AssessmentViewModel: starting answer timers, submitting answers, pausing or expiring questions,
 * loading briefings, closing screens and refreshing lists. Long-running work goes to coroutines
 * launched in the view model's scope, while busy, loading, submitting and sign-in flags are set
 * synchronously before the launch. Every branch returns Unit.INSTANCE except indices 0 and 1,
 * which return their computed value.
 */
package app.ui3;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;






import app.layout.JobHandle;
import app.layout.NodeUtils;
import app.layout.RequestTask;

import java.util.UUID;

import l.SetStore;

import app.focus.FocusEventNode;
import app.focus.FocusInvalidator;
import app.focus.FocusOwner;
import app.focus.FocusState;
import app.focus.FocusTarget;

import app.practice.AnswerSubmitCoroutine;
import app.practice.ActiveQuestion;
import app.practice.ActiveState;
import app.practice.AppUtils;
import app.practice.AssessmentBriefingNarrationPolicy;
import app.practice.Briefing;
import app.practice.AssessmentInteractionGeneration;
import app.practice.AssessmentKeys;
import app.practice.AssessmentNarrationIdentity;
import app.practice.StreamPipeline;
import app.practice.AssessmentSentenceSubmission;
import app.practice.AssessmentViewModel;
import app.practice.BusyOwner;
import app.practice.CompletedAssessment;
import app.practice.ContentFetchTask;
import app.practice.ExamState;
import app.practice.EffectiveInteractionTimer;
import app.practice.ErrorHandlerLambda;
import app.practice.EventMatcher;
import app.practice.Instruction;
import app.practice.LaunchMode;
import app.practice.LearningResponseGeneration;
import app.practice.LearningTarget;
import app.practice.Marker;
import app.practice.ReportUtils;
import app.practice.ResolveLocalItem;
import app.practice.StudyViewModel;
import app.practice.SubmitTaskLambda;

import app.learning2.StudentAssessment;
import app.learning2.LearningPayload;

import app.study.StateBucket;

import app.ui2.CoroutineTask2;

import app.panel.SyncCoroutine;

import app.sheet.SheetState;

import app.compat.Api29Helper;
import app.compat.Api30Helper;

import app.capture.CaptureSessionWrapper;

import errors.Errors;

import app.modifier.ModifierNode;

import e6.f_2;
import kotlin.Unit;

import functions.Callback;


import util.Equality;


import text.StringUtils;

import collections.ArrayUtils;

public final class ActionDispatcher extends u6.h_2 implements t6.a_2 {
    /**
     * Set once by the creator; a() switches on it on every call, so the same instance always runs
     * the same branch.
     */
    public final int caseIndex;

    /**
     * caseIndex never changes after construction. Any index above 28 falls to the default branch
     * and refreshes the word book.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.caseIndex = caseIndex;
    }

    /**
     * Each branch casts receiver to the type it needs, so pairing an index with a receiver of
     * another type throws ClassCastException at call time. The locals declared up front are shared
     * by several branches; result is both the return value of case 1 and a scratch holder in later
     * cases.
     */
    @Override
    public final Object a() {
        boolean z = false;
        CompletedAssessment completed = null;
        ActiveQuestion question = null;
        Object result = null;
        ActiveState activeState = null;
        switch (this.caseIndex) {
            case 0:
                return ((SheetState) this.receiver).dismiss();
            case 1:
                // Returns null below API 29 or when the view has no capture session; on API 30 and
                // up the view is prepared before its session is read.
                View view = (View) this.receiver;
                if (Build.VERSION.SDK_INT >= 30) {
                    Api30Helper.prepareContentCapture(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = Api29Helper.getContentCaptureSession(view);
                    if (session != null) {
                        result = new CaptureSessionWrapper(session, view);
                    }
                }
                return result;
            case 2:
                // Flushes the invalidations gathered in the two sets, then empties both and clears
                // scheduled so a new flush can be queued. Any event node not reached by the
                // ancestor walk ends up told Inactive.
                FocusState focusState = FocusState.Inactive;
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                SetStore setStore = invalidator.focusTargetNodes;
                SetStore setStore2 = invalidator.focusEventNodes;
                FocusOwner focusOwner = invalidator.focusOwner;
                FocusTarget activeTarget = focusOwner.getActiveFocusTarget();
                // With no active target, each node in the event set is sent Inactive.
                if (activeTarget == null) {
                    // Walk the set's control bytes and notify every occupied slot.
                    Object[] objArr = setStore2.elements;
                    long[] jArr = setStore2.metadata;
                    // metadata packs eight one-byte slot tags per long, and a tag below 128 marks
                    // an occupied slot whose element sits at group*8 + slot. length is the index
                    // of the last group scanned. With three longs, length is 1, so groups 0 and 1
                    // are visited. In group 1, i - length is 0 and i2 comes out as 7, while every
                    // earlier group scans all 8 slots.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // Groups for which the masked expression equals the mask are skipped
                            // whole, without reading their bytes.
                            if (((((~j) << 7) & j) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((j & 255) < 128) {
                                        ((FocusEventNode) objArr[(i << 3) + i3]).onFocusEvent(focusState);
                                    }
                                    j >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so this break
                                // ends the scan there, just as the i == length check would.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // Only targets queued for invalidation recompute their focus, and they do so
                    // before their state is read on the next line.
                    if (setStore.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusState targetState = activeTarget.getFocusState();
                    if (!activeTarget.node.isAttached) {
                        Errors.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = activeTarget.node;
                    // Walks from the target upward through each node's parent chain, then moves on
                    // to the tail of the parent layout node's chain, stopping when there is no
                    // parent layout node. A layout node whose head aggregate carries none of the
                    // 5120 bits is skipped whole.
                    RequestTask owner = NodeUtils.requireLayoutNode(activeTarget);
                    int depth = 0;
                    while (owner != null) {
                        if ((owner.nodes.head.aggregateChildKindSet & 5120) != 0) {
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    // depth counts the nodes with the 1024 bit met so far, the
                                    // starting node included when it has the bit. An event node
                                    // seen once depth exceeds 1 gets ActiveParent; otherwise it
                                    // gets the target's own state.
                                    if ((kindSet & 1024) != 0) {
                                        depth++;
                                    }
                                    if ((node instanceof FocusEventNode) && setStore2.contains(node)) {
                                        if (depth > 1) {
                                            ((FocusEventNode) node).onFocusEvent(FocusState.ActiveParent);
                                        } else {
                                            ((FocusEventNode) node).onFocusEvent(targetState);
                                        }
                                        // Removing a notified node keeps the sweep below from also
                                        // sending it Inactive.
                                        setStore2.remove(node);
                                    }
                                }
                            }
                        }
                        owner = owner.getParent();
                        JobHandle nodes;
                        node = (owner == null || (nodes = owner.nodes) == null) ? null : nodes.tail;
                    }
                    // The same slot sweep as above: every event node the walk did not reach is
                    // sent Inactive.
                    Object[] objArr3 = setStore2.elements;
                    long[] jArr3 = setStore2.metadata;
                    int length3 = jArr3.length - 2;
                    if (length3 >= 0) {
                        int i9 = 0;
                        while (true) {
                            long j3 = jArr3[i9];
                            if (((((~j3) << 7) & j3) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                int i10 = 8 - ((~(i9 - length3)) >>> 31);
                                for (int i11 = 0; i11 < i10; i11++) {
                                    if ((j3 & 255) < 128) {
                                        ((FocusEventNode) objArr3[(i9 << 3) + i11]).onFocusEvent(focusState);
                                    }
                                    j3 >>= 8;
                                }
                                if (i10 != 8) {
                                    break;
                                }
                            }
                            if (i9 == length3) {
                                break;
                            }
                            i9++;
                        }
                    }
                }
                // Focus is cleared when no target is active or when the root ended up Inactive.
                if (focusOwner.getActiveFocusTarget() == null || focusOwner.rootNode.getFocusState() == focusState) {
                    focusOwner.clearFocus();
                }
                // Both sets are emptied and scheduled is reset on every path, the
                // unattached-target case included.
                setStore.clear();
                setStore2.clear();
                invalidator.scheduled = false;
                return Unit.INSTANCE;
            case 3:
                // Starts the answer interaction timer at the current elapsed-realtime clock if it
                // is not yet running. A timer that is already running is kept, so its start time
                // is not reset. Nothing happens unless the outcome is an ActiveState.
                AssessmentViewModel viewModel = (AssessmentViewModel) this.receiver;
                Marker marker = viewModel.currentOutcome();
                if (marker instanceof ActiveState) {
                    activeState = (ActiveState) marker;
                }
                if (activeState != null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    EffectiveInteractionTimer effectiveInteractionTimer = activeState.answerInteraction;
                    viewModel.setOutcome(ActiveState.copy(activeState, null, null, 0L, effectiveInteractionTimer.activeSinceMillis == null ? effectiveInteractionTimer.start(elapsedRealtime) : effectiveInteractionTimer, null, null, null, 239));
                }
                return Unit.INSTANCE;
            case 4:
                // Acts only on an ActiveState that is not busy and already holds a last answer.
                AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.receiver;
                Marker marker2 = assessmentViewModel.currentOutcome();
                ActiveState activeState2 = marker2 instanceof ActiveState ? (ActiveState) marker2 : null;
                if (activeState2 != null && !assessmentViewModel.isBusy()) {
                    LearningPayload learningPayload = activeState2.payload;
                    if (learningPayload.lastAnswer != null) {
                        // For a payload in the offline_feedback_complete state, the submitting
                        // flag is raised and a sync coroutine is launched, with its job kept in
                        // feedbackJob. With no response generation, nothing happens at all.
                        if (Equality.areEqual(learningPayload.state, "offline_feedback_complete")) {
                            LearningResponseGeneration responseGeneration = assessmentViewModel.getResponseGeneration();
                            if (responseGeneration != null) {
                                assessmentViewModel.setSubmitting(true);
                                assessmentViewModel.feedbackJob = e7.b0_2.launch(ViewModelKt.getViewModelScope(assessmentViewModel), null, null, new SyncCoroutine(assessmentViewModel, activeState2, responseGeneration, null, 8), 3);
                            }
                        } else {
                            // Any other state replaces the outcome with a copy whose payload is
                            // rebuilt by copy$default; the masks passed decide which fields keep
                            // their values.
                            LearningPayload learningPayload2 = activeState2.payload;
                            assessmentViewModel.setOutcome(ActiveState.copy(activeState2, null, LearningPayload.copy$default(learningPayload2, null, null, null, 0, 0, 0, 0, null, null, null, false, 0, 0, 0, 0, 0, 0.0d, 0.0d, null, null, null, null, null, -536870913, 127), 0L, null, null, null, null, 251));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Submits the current answer. Gate launches and the Session modes spelling,
                // posttest, simulation and pronunciation go on to submission, and any other mode
                // does nothing.
                AssessmentViewModel assessmentViewModel2 = (AssessmentViewModel) this.receiver;
                Marker marker3 = assessmentViewModel2.currentOutcome();
                ActiveState activeState4 = marker3 instanceof ActiveState ? (ActiveState) marker3 : null;
                if (activeState4 != null) {
                    LaunchMode launchMode = activeState4.kind;
                    LearningPayload learningPayload3 = activeState4.payload;
                    LearningTarget learningTarget = activeState4.target;
                    if (!assessmentViewModel2.isBusy()) {
                        String str = learningTarget.mode;
                        launchMode.getClass();
                        str.getClass();
                        // z2 marks a spelling session and z3 one of the three listed session
                        // modes; both are false outside Session mode.
                        boolean z2 = launchMode == LaunchMode.Session ? str.equals("spelling") : false;
                        boolean z3 = launchMode == LaunchMode.Session ? ArrayUtils.toSet(new String[]{"posttest", "simulation", "pronunciation"}).contains(str) : false;
                        if (z2 || z3) {
                            z = true;
                        }
                        if (launchMode == LaunchMode.Gate || z) {
                            // A spelling session that already holds an offline draft or result, or
                            // whose id starts with offline-local:, is not submitted. Instead it
                            // relaunches the same course, chapter, mode and assignment.
                            if (!z2 || (learningPayload3.offlineDraft == null && learningPayload3.offlineResult == null && !StringUtils.startsWith(learningPayload3.payloadId, "offline-local:", false))) {
                                // Posttest sessions with offline items post to offline-answer. For
                                // example, a Session posttest with id p1 and two offline items
                                // gives learning/sessions/p1/offline-answer, while a Gate payload
                                // p1 always gives learning/gate/p1/answer.
                                String str2 = (z3 && Equality.areEqual(str, "posttest") && !learningPayload3.offlineItems.isEmpty()) ? "offline-answer" : "answer";
                                String path = z ? AppUtils.concat4("learning/sessions/", learningPayload3.payloadId, "/", str2) : AppUtils.concat3("learning/gate/", learningPayload3.payloadId, "/answer");
                                LearningResponseGeneration responseGeneration2 = assessmentViewModel2.getResponseGeneration();
                                // Without a response generation there is no submission and no
                                // message.
                                if (responseGeneration2 != null) {
                                    // z4 tells the coroutine that the submission carries offline
                                    // data; it can only be true for the three z3 modes.
                                    boolean z4 = z3 && (learningPayload3.offlineDraft != null || learningPayload3.offlineResult != null || StringUtils.startsWith(learningPayload3.payloadId, "offline-local:", false));
                                    String str3 = responseGeneration2.accountPublication.accountId;
                                    // Without a signed-in user, only the sign-in prompt is raised
                                    // and the lock is never touched.
                                    if (assessmentViewModel2.currentUserId() == null) {
                                        assessmentViewModel2.setSignInRequired(true);
                                    } else {
                                        StateBucket lock = assessmentViewModel2.submissionLock;
                                        StateBucket bucket;
                                        // Only one submission may be in flight at a time.
                                        synchronized (lock) {
                                            if (lock.current != null) {
                                                bucket = null;
                                            } else {
                                                bucket = new StateBucket(28);
                                                lock.current = bucket;
                                            }
                                        }
                                        // When another submission already holds the lock, a
                                        // message is shown instead. Otherwise the new bucket is
                                        // passed to the coroutine together with the mode flags,
                                        // the answer kind and the chosen path.
                                        if (bucket == null) {
                                            assessmentViewModel2.showMessage(null);
                                        } else {
                                            assessmentViewModel2.setSubmitting(true);
                                            e7.b0_2.launch(ViewModelKt.getViewModelScope(assessmentViewModel2), null, null, new AnswerSubmitCoroutine(z4, assessmentViewModel2, activeState4, responseGeneration2, str3, z2, z, bucket, str2, path, null), 3);
                                        }
                                    }
                                }
                            } else {
                                AssessmentViewModel.launch(assessmentViewModel2, learningTarget.course, learningTarget.chapter, learningTarget.mode, learningTarget.assignment, null, 16);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((AssessmentViewModel) this.receiver).retryLoginReviewOptions();
                return Unit.INSTANCE;
            case 7:
                ((AssessmentViewModel) this.receiver).startLoginReview();
                return Unit.INSTANCE;
            // Indices 8, 9 and 24 all call closeLearning.
            case 8:
                ((AssessmentViewModel) this.receiver).closeLearning();
                return Unit.INSTANCE;
            case 9:
                ((AssessmentViewModel) this.receiver).closeLearning();
                return Unit.INSTANCE;
            case 10:
                AssessmentViewModel assessmentViewModel3 = (AssessmentViewModel) this.receiver;
                ExamState questionState = assessmentViewModel3.getQuestionState();
                // Only a completed assessment that ReportUtils reports as submittable is
                // submitted; any other state is ignored.
                if (questionState instanceof CompletedAssessment) {
                    completed = (CompletedAssessment) questionState;
                    result = completed;
                }
                if (result != null && ReportUtils.isSubmittable(completed)) {
                    assessmentViewModel3.submitCompleted();
                }
                return Unit.INSTANCE;
            case 11:
                ((AssessmentViewModel) this.receiver).proceed();
                return Unit.INSTANCE;
            case 12:
                AssessmentViewModel assessmentViewModel4 = (AssessmentViewModel) this.receiver;
                ExamState questionState2 = assessmentViewModel4.getQuestionState();
                // Pausing records the current elapsed-realtime clock into the question; an expired
                // question is left as it is.
                if (questionState2 instanceof ActiveQuestion) {
                    question = (ActiveQuestion) questionState2;
                    result = question;
                }
                if (question != null && !AssessmentViewModel.isExpired(question)) {
                    assessmentViewModel4.setQuestionState(AssessmentViewModel.pauseQuestion(question, SystemClock.elapsedRealtime()));
                }
                return Unit.INSTANCE;
            case 13:
                AssessmentViewModel assessmentViewModel5 = (AssessmentViewModel) this.receiver;
                ExamState questionState3 = assessmentViewModel5.getQuestionState();
                // Handles an expired time limit. An exam finishes; anything else fails with the
                // time-limit code, including a state that is neither an active question nor an
                // instruction, where result stays null.
                if (questionState3 instanceof ActiveQuestion) {
                    result = ((ActiveQuestion) questionState3).assessment.type;
                } else if (questionState3 instanceof Instruction) {
                    result = ((Instruction) questionState3).assessment.type;
                }
                if (Equality.areEqual(result, "exam")) {
                    assessmentViewModel5.finishExam();
                } else {
                    assessmentViewModel5.fail("ASSESSMENT_QUESTION_TIME_LIMIT_EXPIRED");
                }
                return Unit.INSTANCE;
            case 14:
                AssessmentViewModel assessmentViewModel6 = (AssessmentViewModel) this.receiver;
                ExamState questionState4 = assessmentViewModel6.getQuestionState();
                ActiveQuestion question2 = questionState4 instanceof ActiveQuestion ? (ActiveQuestion) questionState4 : null;
                // Runs only for an unexpired active question while nothing is loading, and only
                // when both a study session and an interaction generation exist. Busy is begun
                // before the readiness task is chosen.
                if (question2 != null && !AssessmentViewModel.isExpired(question2) && !assessmentViewModel6.isLoading()) {
                    StudyViewModel studyViewModel = (StudyViewModel) assessmentViewModel6.activeSession;
                    if (studyViewModel != null) {
                        AssessmentInteractionGeneration generation = assessmentViewModel6.interactionGeneration;
                        if (generation != null) {
                            BusyOwner busyOwner = assessmentViewModel6.beginBusy(generation);
                            e7.q_2 readyDeferred;
                            // Reuse the pending readiness check unless it has already completed.
                            reuse: {
                                // The check and replacement happen under the study view model's
                                // monitor, so concurrent callers share one pending readiness
                                // deferred instead of each starting their own. A completed one is
                                // replaced by a fresh deferred, and its filling coroutine is
                                // launched in StudyViewModel.scope.
                                synchronized (studyViewModel) {
                                    readyDeferred = studyViewModel.readyDeferred;
                                    if (readyDeferred != null) {
                                        if (readyDeferred.isCompleted()) {
                                            readyDeferred = null;
                                        }
                                        if (readyDeferred != null) {
                                            break reuse;
                                        }
                                    }
                                    readyDeferred = new e7.q_2();
                                    studyViewModel.readyDeferred = readyDeferred;
                                    e7.b0_2.launch(StudyViewModel.scope, null, null, new androidx.lifecycle.d0_2(studyViewModel, readyDeferred, null, 20), 3);
                                }
                            }
                            // runTask gets the generation captured above, plus success and error
                            // callbacks that both hold the busy owner from beginBusy.
                            assessmentViewModel6.runTask(generation, readyDeferred, new c0.m_2(assessmentViewModel6, studyViewModel, busyOwner, 20), new ErrorHandlerLambda(assessmentViewModel6, busyOwner, 4));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 15:
                AssessmentViewModel assessmentViewModel7 = (AssessmentViewModel) this.receiver;
                ExamState questionState5 = assessmentViewModel7.getQuestionState();
                if (questionState5 instanceof ActiveQuestion) {
                    question = (ActiveQuestion) questionState5;
                    result = question;
                }
                // Sentence submission waits on the ready job. A new deferred, the sentence
                // submission and the repository go to a callback registered with
                // invokeOnCompletion on that job, and runTask awaits the new deferred rather than
                // the ready job itself.
                if (result != null && !AssessmentViewModel.isExpired(question) && !assessmentViewModel7.isLoading()) {
                    AssessmentInteractionGeneration generation2 = assessmentViewModel7.interactionGeneration;
                    if (generation2 != null) {
                        AssessmentSentenceSubmission assessmentSentenceSubmission = question.sentenceSubmission;
                        BusyOwner busyOwner2 = assessmentViewModel7.beginBusy(generation2);
                        // getReadyJob must return a e7.q_2, because the cast below throws
                        // otherwise.
                        e7.q_2 readyJob = assessmentViewModel7.getReadyJob();
                        StreamPipeline repository = assessmentViewModel7.repository;
                        repository.getClass();
                        e7.q_2 deferred = new e7.q_2();
                        c0.m_2 continuationStateMachine = new c0.m_2(deferred, assessmentSentenceSubmission, repository, 14);
                        readyJob.invokeOnCompletion(continuationStateMachine);
                        assessmentViewModel7.runTask(generation2, deferred, new ErrorHandlerLambda(assessmentViewModel7, busyOwner2, 2), new ErrorHandlerLambda(assessmentViewModel7, busyOwner2, 3));
                    }
                }
                return Unit.INSTANCE;
            case 16:
                AssessmentViewModel assessmentViewModel8 = (AssessmentViewModel) this.receiver;
                ExamState questionState6 = assessmentViewModel8.getQuestionState();
                if (questionState6 instanceof ActiveQuestion) {
                    question = (ActiveQuestion) questionState6;
                    result = question;
                }
                // Submits only when no sentence submission exists yet, the question is active and
                // unexpired, nothing is loading, and an access token is present.
                if (question != null && !AssessmentViewModel.isExpired(question) && !assessmentViewModel8.isLoading() && question.sentenceSubmission == null) {
                    AssessmentInteractionGeneration generation3 = assessmentViewModel8.interactionGeneration;
                    if (generation3 != null) {
                        String token = assessmentViewModel8.accessToken();
                        if (token != null) {
                            AssessmentInteractionGeneration generation4 = assessmentViewModel8.interactionGeneration;
                            c7.j_2 regexMatcher = AssessmentKeys.SHA256_HEX_PATTERN;
                            // The generation is read a second time and compared, and submission
                            // goes ahead only when it still matches.
                            if (generation3.equals(generation4)) {
                                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                                // total adds the interaction time measured up to now to the time
                                // already banked. For example, 30000 ms banked plus 4500 ms now
                                // gives 34500, and both that total and the 4500 go to the success
                                // callback.
                                long elapsed = question.answerInteraction.effectiveMillisAt(elapsedRealtime2);
                                long total = question.elapsedActiveMillis + elapsed;
                                BusyOwner busyOwner3 = assessmentViewModel8.beginBusy(generation3);
                                assessmentViewModel8.runTask(generation3, assessmentViewModel8.repository.createStream(new ResolveLocalItem(token, question, 0)), new SubmitTaskLambda(assessmentViewModel8, busyOwner3, token, question, total, generation3, elapsed), new ErrorHandlerLambda(assessmentViewModel8, busyOwner3, 0));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                AssessmentViewModel assessmentViewModel9 = (AssessmentViewModel) this.receiver;
                ExamState questionState7 = assessmentViewModel9.getQuestionState();
                ActiveQuestion question3 = questionState7 instanceof ActiveQuestion ? (ActiveQuestion) questionState7 : null;
                // Requires a recording or a transcript; a missing token raises the sign-in prompt
                // instead of submitting.
                if (question3 != null && !AssessmentViewModel.isExpired(question3) && !assessmentViewModel9.isLoading() && (question3.recording != null || question3.transcript != null)) {
                    String token2 = assessmentViewModel9.accessToken();
                    if (token2 == null) {
                        assessmentViewModel9.setSignInRequired(true);
                    } else {
                        AssessmentInteractionGeneration generation5 = assessmentViewModel9.interactionGeneration;
                        if (generation5 != null) {
                            // Loading is set before the launch, so the not-loading guards of cases
                            // 14 to 17 refuse a second submission while this one runs.
                            assessmentViewModel9.setLoading(true);
                            e7.b0_2.launch(ViewModelKt.getViewModelScope(assessmentViewModel9), null, null, new CoroutineTask2(assessmentViewModel9, token2, generation5, question3, null, 7), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                ((AssessmentViewModel) this.receiver).finishExam();
                return Unit.INSTANCE;
            // Indices 18 and 22 both call finishExam, and 19, 20, 21 and 23 all call close.
            case 19:
                ((AssessmentViewModel) this.receiver).close();
                return Unit.INSTANCE;
            case 20:
                ((AssessmentViewModel) this.receiver).close();
                return Unit.INSTANCE;
            case 21:
                ((AssessmentViewModel) this.receiver).close();
                return Unit.INSTANCE;
            case 22:
                ((AssessmentViewModel) this.receiver).finishExam();
                return Unit.INSTANCE;
            case 23:
                ((AssessmentViewModel) this.receiver).close();
                return Unit.INSTANCE;
            case 24:
                ((AssessmentViewModel) this.receiver).closeLearning();
                return Unit.INSTANCE;
            case 25:
                // Dismisses the briefing only while not loading. Raising narrationRequestId makes
                // it differ from any id captured by an earlier case-26 request, and
                // lastNarrationKey is cleared along with the policy.
                AssessmentViewModel assessmentViewModel10 = (AssessmentViewModel) this.receiver;
                if (!assessmentViewModel10.isLoading()) {
                    assessmentViewModel10.setBriefing(null);
                    assessmentViewModel10.narrationRequestId++;
                    assessmentViewModel10.briefingPolicy.setValue(null);
                    assessmentViewModel10.lastNarrationKey = null;
                }
                return Unit.INSTANCE;
            case 26:
                AssessmentViewModel assessmentViewModel11 = (AssessmentViewModel) this.receiver;
                // Loads the briefing narration. The matcher captures the current epoch and request
                // id, and a fresh UUID tags the request. Loading is set and any message is cleared
                // before the coroutine starts.
                if (!assessmentViewModel11.isLoading() && (assessmentViewModel11.getQuestionState() instanceof Briefing)) {
                    StudentAssessment studentAssessment = assessmentViewModel11.getStudentAssessment();
                    if (studentAssessment != null) {
                        String accountId = assessmentViewModel11.currentUserId();
                        if (accountId == null) {
                            assessmentViewModel11.setSignInRequired(true);
                        } else {
                            long epoch = assessmentViewModel11.epoch;
                            long narrationRequestId = assessmentViewModel11.narrationRequestId;
                            EventMatcher matcher = new EventMatcher(assessmentViewModel11, accountId, epoch, narrationRequestId, 1);
                            AssessmentBriefingNarrationPolicy assessmentBriefingNarrationPolicy = assessmentViewModel11.briefingPolicy.getValue();
                            AssessmentNarrationIdentity assessmentNarrationIdentity = assessmentBriefingNarrationPolicy != null ? assessmentBriefingNarrationPolicy.identity : null;
                            // True only when lastNarrationKey equals the pair of this request id
                            // and the identity's encoded payload; with no policy or no identity it
                            // is false.
                            boolean sameNarration = assessmentNarrationIdentity != null ? Equality.areEqual(assessmentViewModel11.lastNarrationKey, new f_2(Long.valueOf(narrationRequestId), assessmentNarrationIdentity.encodedPayload())) : false;
                            String uuid = UUID.randomUUID().toString();
                            assessmentViewModel11.setLoading(true);
                            assessmentViewModel11.showMessage(null);
                            e7.b0_2.launch(ViewModelKt.getViewModelScope(assessmentViewModel11), null, null, new ContentFetchTask(matcher, assessmentViewModel11, accountId, epoch, studentAssessment, uuid, narrationRequestId, assessmentNarrationIdentity, sameNarration, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 27:
                ((AssessmentViewModel) this.receiver).refreshDailyHomeworks();
                return Unit.INSTANCE;
            case 28:
                ((AssessmentViewModel) this.receiver).refreshAssessments();
                return Unit.INSTANCE;
            // Negative indices land here as well.
            default:
                ((AssessmentViewModel) this.receiver).refreshWordBook();
                return Unit.INSTANCE;
        }
    }
}
