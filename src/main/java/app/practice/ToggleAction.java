/*
 * No-argument action with two forms picked by the constructor: mode 0 flips a Boolean only when
 * CourseDetailScreenKt.isPlaybackReady allows it, and mode 1 starts a LoadingJob for the current
 * TrialStore. Both constructors store differently typed objects in the shared target, scope and
 * changeSink fields, and a() casts them back according to mode.
 */
package app.practice;

import app.broad.TrialStore;

public final class ToggleAction implements t6.a_2 {
    public final int mode;
    public final Object target;
    public final Object scope;
    public final s0.u0_2 dataState;
    public final s0.u0_2 inProgress;
    public final s0.u0_2 pendingState;
    public final s0.u0_2 errorState;
    public final s0.u0_2 resultState;
    public final Object changeSink;

    public ToggleAction(String target,
                androidx.lifecycle.w_2 scope,
                s0.u0_2 dataState,
                s0.u0_2 inProgress,
                s0.u0_2 pendingState,
                s0.u0_2 errorState,
                s0.u0_2 resultState,
                s0.u0_2 changeSink) {
        this.mode = 0;
        this.target = target;
        this.scope = scope;
        this.dataState = dataState;
        this.inProgress = inProgress;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.changeSink = changeSink;
    }

    /**
     * Unlike the first constructor, this one takes changeSink fifth, before the pending, error and
     * result states.
     */
    public ToggleAction(VocabularyBroadAccess target,
                e7.y_2 scope,
                s0.u0_2 dataState,
                s0.u0_2 inProgress,
                m7.b_2 changeSink,
                s0.u0_2 pendingState,
                s0.u0_2 errorState,
                s0.u0_2 resultState) {
        this.mode = 1;
        this.target = target;
        this.scope = scope;
        this.dataState = dataState;
        this.inProgress = inProgress;
        this.changeSink = changeSink;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                String target0 = (String) this.target;
                androidx.lifecycle.w_2 scope0 = (androidx.lifecycle.w_2) this.scope;
                s0.u0_2 changeState0 = (s0.u0_2) this.changeSink;
                // The Boolean is flipped only when isPlaybackReady returns true; e.g. false
                // becomes true, and the next ready call turns it back to false.
                if (CourseDetailScreenKt.isPlaybackReady(target0, scope0, dataState, inProgress, pendingState, errorState, resultState)) {
                    changeState0.setValue(!(Boolean) changeState0.getValue());
                }
                return e6.l_2.a;
            }
            default: {
                VocabularyBroadAccess target1 = (VocabularyBroadAccess) this.target;
                e7.y_2 scope1 = (e7.y_2) this.scope;
                m7.b_2 changeState1 = (m7.b_2) this.changeSink;
                // A null TrialStore in dataState means nothing is started.
                TrialStore trialStore = (TrialStore) dataState.getValue();
                if (trialStore != null) {
                    s0.u0_2 busy = this.inProgress;
                    // Start loading only once, and only while the access is current
                    if (!(Boolean) busy.getValue() && (Boolean) target1.isCurrent.invoke()) {
                        // busy is set to true before launching, so a repeat call made while it
                        // stays true starts no second job.
                        busy.setValue(Boolean.TRUE);
                        // The job gets changeSink, the store, target, the three result states and
                        // busy, and is launched in scope1 through e7.b0_2.u.
                        e7.b0_2.u(scope1, null, null, new LoadingJob(changeState1, trialStore, target1, pendingState, errorState, resultState, busy, null), 3);
                    }
                }
                return e6.l_2.a;
            }
        }
    }
}
