/*
 * Runs one of four bodies when invoked as a t6.a_2, chosen by kind and fed from fields whose types
 * depend on that kind. Kind 0 runs a captured action and resets several states, but only after
 * CourseDetailScreenKt.isResumedAndActive accepts the owner. Kind 1 calls
 * cancelNotificationResultNavigation, resets flags and stores a NavTab. Kind 2 picks onStart,
 * onOther or an in-place retry by a CompletionAction's key. Any other kind builds a
 * LoadingStateTask when nothing is loading. Every body returns e6.l_2.a.
 */
package app.practice;

import android.os.SystemClock;
import app.broad.BroadHistoryRecord;
import app.broad.TrialStore;

public final class LearningEventHandler implements t6.a_2 {
    // Selects which of the merged handler bodies runs.
    public final int kind;
    /**
     * Holds the action in kinds 0 and 2, the AssessmentViewModel in kind 1 and the
     * BroadHistoryRecord in the remaining body; a() casts it to match.
     */
    public final Object handler;
    /**
     * Holds the lifecycle owner, NavTab, CompletionAction or VocabularyBroadAccess, for kind 0,
     * kind 1, kind 2 and the remaining body in that order.
     */
    public final Object subject;
    public final s0.u0_2 firstState;
    public final s0.u0_2 secondState;
    public final s0.u0_2 thirdState;
    public final s0.u0_2 fourthState;
    /**
     * Holds a state in every body except kind 2, where it holds the onOther action.
     */
    public final Object auxiliary;
    /**
     * Holds a state in kinds 0 and 1, the s0.b1_2 elapsed value in kind 2 and the e7.y_2 scope in
     * the remaining body.
     */
    public final Object companion;
    /**
     * Holds the s0.a1_2 counter in kind 0, the tab state in kind 1, the s0.a1_2 attempts in kind 2
     * and the m7.b_2 lock in the remaining body.
     */
    public final Object tracker;

    /**
     * Builds the kind 2 handler; onOther goes to auxiliary, elapsed to companion and attempts to
     * tracker, which is where case 2 reads them back.
     */
    public LearningEventHandler(CompletionAction completion, t6.a_2 onStart, t6.a_2 onOther, s0.u0_2 firstState,
            s0.u0_2 secondState, s0.a1_2 attempts, s0.b1_2 elapsed, s0.u0_2 thirdState, s0.u0_2 fourthState) {
        kind = 2;
        subject = completion;
        handler = onStart;
        auxiliary = onOther;
        this.firstState = firstState;
        this.secondState = secondState;
        tracker = attempts;
        companion = elapsed;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    t6.a_2 action = (t6.a_2) handler;
                    androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) subject;
                    s0.u0_2 auxiliaryState = (s0.u0_2) auxiliary;
                    s0.u0_2 companionState = (s0.u0_2) companion;
                    s0.a1_2 counter = (s0.a1_2) tracker;
                    // When the check fails nothing is written; when it passes, the action runs
                    // before any state changes.
                    if (CourseDetailScreenKt.isResumedAndActive(owner, firstState)) {
                        action.a();
                        CourseDetailScreenKt.writeBooleanState(secondState, true);
                        Boolean no = Boolean.FALSE;
                        thirdState.setValue(no);
                        // auxiliaryState is cleared only while fourthState reads false, whereas
                        // thirdState and companionState are cleared on every pass.
                        if (!CourseDetailScreenKt.getBooleanState(fourthState)) {
                            auxiliaryState.setValue(no);
                        }
                        companionState.setValue(no);
                        counter.h(counter.g() + 1);
                    }
                    return e6.l_2.a;
                }
            case 1:
                {
                    AssessmentViewModel viewModel = (AssessmentViewModel) handler;
                    NavTab tab = (NavTab) subject;
                    s0.u0_2 auxiliaryState = (s0.u0_2) auxiliary;
                    s0.u0_2 companionState = (s0.u0_2) companion;
                    s0.u0_2 tabState = (s0.u0_2) tracker;
                    viewModel.cancelNotificationResultNavigation();
                    firstState.setValue(null);
                    Boolean no = Boolean.FALSE;
                    secondState.setValue(no);
                    AssessmentHelper.setExpanded(thirdState, false);
                    AssessmentHelper.setVisible(fourthState, false);
                    AssessmentHelper.setChecked(auxiliaryState, false);
                    AssessmentHelper.setCheckedState(companionState, false);
                    tabState.setValue(tab);
                    return e6.l_2.a;
                }
            case 2:
                {
                    Integer zero = 0;
                    CompletionAction completion = (CompletionAction) subject;
                    t6.a_2 onStart = (t6.a_2) handler;
                    t6.a_2 onOther = (t6.a_2) auxiliary;
                    s0.a1_2 attempts = (s0.a1_2) tracker;
                    s0.b1_2 elapsed = (s0.b1_2) companion;
                    String key = completion.key;
                    // The hash only narrows the choice and equals confirms it, so a key whose hash
                    // matches but whose text differs still goes to onOther. Both start_learning
                    // and return_learning_center run onStart, retry_vocabulary_size resets in
                    // place, and every other key runs onOther.
                    int hashCode = key.hashCode();
                    if (hashCode != -1970705529) {
                        if (hashCode != -693588389) {
                            if (hashCode == 9768995 && key.equals("retry_vocabulary_size")) {
                                firstState.setValue(zero);
                                secondState.setValue(zero);
                                attempts.h(attempts.g() + 1);
                                elapsed.h(0L);
                                // elapsedRealtime is monotonic and keeps counting during sleep, so
                                // wall-clock changes do not move the new timer's start.
                                EffectiveInteractionTimer timer = new EffectiveInteractionTimer(3, 0L).start(SystemClock.elapsedRealtime());
                                thirdState.setValue(timer);
                                Boolean yes = Boolean.TRUE;
                                fourthState.setValue(yes);
                            } else {
                                onOther.a();
                            }
                        } else if (key.equals("start_learning")) {
                            onStart.a();
                        } else {
                            onOther.a();
                        }
                    } else if (key.equals("return_learning_center")) {
                        onStart.a();
                    } else {
                        onOther.a();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    BroadHistoryRecord record = (BroadHistoryRecord) handler;
                    VocabularyBroadAccess access = (VocabularyBroadAccess) subject;
                    e7.y_2 scope = (e7.y_2) companion;
                    m7.b_2 lock = (m7.b_2) tracker;
                    s0.u0_2 auxiliaryState = (s0.u0_2) auxiliary;
                    s0.u0_2 loadingState = firstState;
                    // Each state read here must hold a non-null Boolean, because the casts unbox.
                    // firstState is set true before the task is built, so a second call while it
                    // is still true does nothing.
                    if (!(Boolean) loadingState.getValue() && !(Boolean) secondState.getValue() && (Boolean) access.isCurrent.invoke()) {
                        TrialStore value = (TrialStore) thirdState.getValue();
                        // A null TrialStore in thirdState skips the task and leaves firstState
                        // false.
                        if (value != null) {
                            loadingState.setValue(Boolean.TRUE);
                            e7.b0_2.u(scope, null, null, new LoadingStateTask(lock, access, record, value, fourthState, auxiliaryState, loadingState, null), 3);
                        }
                    }
                    return e6.l_2.a;
                }
        }
    }

    /**
     * Used for kinds 0 and 1 or any other kind passed in; the caller must put in each field the
     * type the chosen body casts to, or a() fails with ClassCastException.
     */
    public LearningEventHandler(Object handler, Object subject, s0.u0_2 firstState, s0.u0_2 secondState, s0.u0_2 thirdState,
            s0.u0_2 fourthState, s0.u0_2 auxiliary, s0.u0_2 companion, s0.u0_2 tracker, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.auxiliary = auxiliary;
        this.companion = companion;
        this.tracker = tracker;
    }

    /**
     * Builds the kind 3 handler, which the default body serves; scope goes to companion and lock
     * goes to tracker.
     */
    public LearningEventHandler(BroadHistoryRecord record, VocabularyBroadAccess access, e7.y_2 scope, s0.u0_2 firstState,
            s0.u0_2 secondState, s0.u0_2 thirdState, m7.b_2 lock, s0.u0_2 fourthState, s0.u0_2 auxiliary) {
        kind = 3;
        handler = record;
        subject = access;
        companion = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        tracker = lock;
        this.fourthState = fourthState;
        this.auxiliary = auxiliary;
    }
}
