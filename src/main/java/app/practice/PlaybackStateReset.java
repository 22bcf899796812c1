/*
 * Zero-argument action over two MutableState holders; its variant picks one state transition. The
 * transitions clear flags, restart an EffectiveInteractionTimer at the current elapsed realtime,
 * null out values, or adjust a playback state unless a guard flag is set. a() forwards to invoke,
 * so both entry points perform the same transition. Each state must hold the type its variant
 * casts to.
 */
package app.practice;

import android.os.SystemClock;

import collections.ArrayUtils;
import kotlin.Unit;
import functions.Callback;
import app.runtime.MutableState;

import java.util.Set;

public final class PlaybackStateReset implements t6.a_2 {
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public PlaybackStateReset(MutableState mutableState, MutableState mutableState2, int variant) {
        this.variant = variant;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 is the only one that sets the first state to true rather than false or
                // null.
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.firstState.setValue(Boolean.FALSE);
                MutableState mutableState = this.secondState;
                // elapsedRealtime counts from boot, including deep sleep, and is unaffected by
                // wall-clock changes. Whatever the timer's start returns is written back into the
                // state. Cases 1 and 2 are identical.
                mutableState.setValue(((EffectiveInteractionTimer) mutableState.getValue()).start(SystemClock.elapsedRealtime()));
                return Unit.INSTANCE;
            case 2:
                this.firstState.setValue(Boolean.FALSE);
                MutableState mutableState2 = this.secondState;
                mutableState2.setValue(((EffectiveInteractionTimer) mutableState2.getValue()).start(SystemClock.elapsedRealtime()));
                return Unit.INSTANCE;
            case 3:
                this.firstState.setValue(Boolean.FALSE);
                // Cases 3 and 4 are identical: the flag becomes false and the second state is
                // cleared to null.
                this.secondState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                // This runs only when the flag read through AssessmentHelper is false.
                if (!AssessmentHelper.readFlag(this.firstState)) {
                    MutableState mutableState3 = this.secondState;
                    if (((PlaybackState) mutableState3.getValue()) == PlaybackState.Playing) {
                        mutableState3.setValue(PlaybackState.Playing);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                if (!AssessmentHelper.readFlag(this.firstState)) {
                    // Any stored state other than Completed or Skipped is changed to Failed, so a
                    // finished playback keeps its outcome.
                    Set finishedStates = ArrayUtils.setOf(new PlaybackState[]{PlaybackState.Completed, PlaybackState.Skipped});
                    MutableState mutableState4 = this.secondState;
                    if (!finishedStates.contains((PlaybackState) mutableState4.getValue())) {
                        mutableState4.setValue(PlaybackState.Failed);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                this.firstState.setValue(Boolean.FALSE);
                // Cases 7 and 8 differ only in what the first state receives: false here, null in
                // case 8.
                AssessmentHelper.setCheckedState(this.secondState, false);
                return Unit.INSTANCE;
            case 8:
                this.firstState.setValue(null);
                AssessmentHelper.setCheckedState(this.secondState, false);
                return Unit.INSTANCE;
            case 9:
                // Unlike cases 5 and 6, the flag is unboxed directly, which throws
                // NullPointerException if the first state holds null; this case works on
                // PlaybackState2.
                if (!(Boolean) this.firstState.getValue()) {
                    MutableState mutableState5 = this.secondState;
                    if (((PlaybackState2) mutableState5.getValue()) == PlaybackState2.Playing) {
                        mutableState5.setValue(PlaybackState2.Playing);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Every variant above 9 clears both states to null.
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object a() {
        // a() simply forwards to invoke.
        return invoke();
    }
}
