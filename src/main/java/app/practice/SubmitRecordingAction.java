/*
 * A no-argument t6.a_2 with two bodies chosen by kind, each reading differently typed values back
 * from the shared Object fields. Kind 0 asks CourseDetailScreenKt.canStartPlayback whether to go
 * ahead. If so, it raises a flag, moves the paused elapsed time into a countdown and runs the
 * submit action and callback. Any other kind wraps a TrialView in a b7.n_2 retry and hands it to
 * EvaluationUtils.maybeLaunchFetch along with the access object, scope, lock and ten states.
 */
package app.practice;

import android.os.SystemClock;
import app.broad.TrialView;

public final class SubmitRecordingAction implements t6.a_2 {
    // Selects which of the merged action bodies runs.
    public final int kind;
    /**
     * Holds the CountdownTimer in kind 0 and the TrialView otherwise.
     */
    public final Object holder;
    /**
     * Holds the ElapsedTimer in kind 0 and the VocabularyBroadAccess otherwise.
     */
    public final Object timing;
    /**
     * Holds the submit action in kind 0 and the e7.y_2 scope otherwise.
     */
    public final Object runner;
    /**
     * Holds the t6.p_2 callback in kind 0 and the m7.b_2 lock otherwise.
     */
    public final Object handle;
    /**
     * Holds the String text in kind 0 and a state otherwise; likewise, owner holds the lifecycle
     * owner in kind 0 and a state otherwise.
     */
    public final Object label;
    public final Object owner;
    public final s0.u0_2 firstState;
    public final s0.u0_2 secondState;
    public final s0.u0_2 thirdState;
    public final s0.u0_2 fourthState;
    public final s0.u0_2 fifthState;
    public final s0.u0_2 sixthState;
    public final s0.u0_2 seventhState;
    public final s0.u0_2 eighthState;

    /**
     * Builds the kind 0 action; each state parameter goes to the field with the same ordinal name.
     */
    public SubmitRecordingAction(CountdownTimer countdownTimer, ElapsedTimer elapsedTimer, t6.a_2 onSubmit, t6.p_2 callback,
            String text, androidx.lifecycle.w_2 lifecycleOwner, s0.u0_2 firstState, s0.u0_2 secondState, s0.u0_2 thirdState,
            s0.u0_2 fourthState, s0.u0_2 fifthState, s0.u0_2 sixthState, s0.u0_2 seventhState, s0.u0_2 eighthState) {
        kind = 0;
        holder = countdownTimer;
        timing = elapsedTimer;
        runner = onSubmit;
        handle = callback;
        label = text;
        owner = lifecycleOwner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    CountdownTimer countdownTimer = (CountdownTimer) holder;
                    ElapsedTimer elapsedTimer = (ElapsedTimer) timing;
                    t6.a_2 onSubmit = (t6.a_2) runner;
                    t6.p_2 callback = (t6.p_2) handle;
                    String text = (String) label;
                    androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) owner;
                    s0.u0_2 seventh = seventhState;
                    s0.u0_2 eighth = eighthState;
                    s0.u0_2 first = firstState;
                    s0.u0_2 second = secondState;
                    s0.u0_2 third = thirdState;
                    s0.u0_2 fourth = fourthState;
                    s0.u0_2 fifth = fifthState;
                    // sixthState is read straight from the field; when canStartPlayback returns
                    // false, nothing is written or run.
                    if (CourseDetailScreenKt.canStartPlayback(text, elapsedTimer, lifecycleOwner, first, second, third, fourth, fifth, sixthState, seventh, eighth)) {
                        Boolean yes = Boolean.TRUE;
                        // fifth is raised first. Then the paused timer's time left is handed to
                        // countdownTimer, and only after that are onSubmit and callback run.
                        fifth.setValue(yes);
                        countdownTimer.setMillisLeft(elapsedTimer.pause(SystemClock.elapsedRealtime()));
                        onSubmit.a();
                        // callback receives null and the same TRUE instance just written to fifth.
                        callback.f(null, yes);
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    TrialView trialView = (TrialView) holder;
                    VocabularyBroadAccess access = (VocabularyBroadAccess) timing;
                    e7.y_2 scope = (e7.y_2) runner;
                    m7.b_2 lock = (m7.b_2) handle;
                    s0.u0_2 labelState = (s0.u0_2) label;
                    s0.u0_2 ownerState = (s0.u0_2) owner;
                    // The retry built from trialView is passed as the last argument of
                    // maybeLaunchFetch.
                    b7.n_2 retry = new b7.n_2(27, trialView);
                    // The lock sits between fourthState and fifthState in the argument list,
                    // matching the kind 1 constructor, and labelState and ownerState come after
                    // the eighth state.
                    EvaluationUtils.maybeLaunchFetch(access, scope, firstState, secondState, thirdState, fourthState, lock, fifthState, sixthState, seventhState, eighthState, labelState, ownerState, retry);
                    return e6.l_2.a;
                }
        }
    }

    /**
     * Builds the kind 1 action; the lock goes to handle, and labelState and ownerState go to label
     * and owner.
     */
    public SubmitRecordingAction(TrialView trialView, VocabularyBroadAccess access, e7.y_2 scope, s0.u0_2 firstState,
            s0.u0_2 secondState, s0.u0_2 thirdState, s0.u0_2 fourthState, m7.b_2 lock, s0.u0_2 fifthState, s0.u0_2 sixthState,
            s0.u0_2 seventhState, s0.u0_2 eighthState, s0.u0_2 labelState, s0.u0_2 ownerState) {
        kind = 1;
        holder = trialView;
        timing = access;
        runner = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        handle = lock;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        label = labelState;
        owner = ownerState;
    }
}
