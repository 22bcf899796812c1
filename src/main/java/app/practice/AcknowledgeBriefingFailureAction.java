/*
 * A no-argument callback that turns a failed playback state into a skipped one, but only while the
 * flag read from briefingState is off.
 */
package app.practice;

import kotlin.Unit;
import s0.MutableState;
import kotlin.jvm.functions.Function0;
import u6.h_2;
import u6.i_2;

public final class AcknowledgeBriefingFailureAction extends h_2 implements Function0, t6.a_2 {
    public final MutableState briefingState;
    public final MutableState failureState;

    public AcknowledgeBriefingFailureAction(MutableState briefingState, MutableState failureState) {
        super(0, i_2.class, "acknowledgeBriefingFailure", "AssessmentBriefingPage$acknowledgeBriefingFailure(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.briefingState = briefingState;
        this.failureState = failureState;
    }

    @Override
    public final Object invoke() {
        // readFlag is checked first, so with the flag set the failure state is left as is; with it
        // off, only Failed changes to Skipped, and every other PlaybackState value, Skipped
        // included, stays untouched.
        if (!AssessmentHelper.readFlag(this.briefingState)) {
            MutableState mutableState = this.failureState;
            if (((PlaybackState) mutableState.getValue()) == PlaybackState.Failed) {
                mutableState.setValue(PlaybackState.Skipped);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        return invoke();
    }
}
