/*
 * Runs one of four no-argument actions chosen by kind, using the enabled flag and a target whose
 * type depends on kind. Kinds 0, 2 and 3 return the unit value; kind 1 returns a state built by
 * p_2.v.
 */
package app.ui2;

import app.practice.AssessmentViewModel;
import app.practice.Instruction;
import app.practice.PlaybackState;
import e6.l_2;
import h7.n_2;
import h7.r_2;
import l0.b_2;
import s0.p_2;
import t6.a_2;

public final class ResetAction implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public ResetAction(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                b_2 state = (b_2) this.target;
                boolean checked = this.enabled;
                l_2 unit = l_2.a;
                // The click is sent only when checked is true and state.i() returns a non-null
                // handler.
                if (checked) {
                    n_2 onClick = state.i();
                    if (onClick != null) {
                        ((r_2) onClick).p(unit);
                    }
                }
                return unit;
            case 1:
                Instruction model = (Instruction) this.target;
                // Failed is chosen only when enabled is true and narrationDeadlineMillis is 0;
                // every other combination gives Preparing.
                return p_2.v((this.enabled && model.narrationDeadlineMillis == 0L) ? PlaybackState.Failed : PlaybackState.Preparing);
            case 2:
                AssessmentViewModel viewModel = (AssessmentViewModel) this.target;
                // The cached teacher data is dropped only when enabled is false.
                if (!this.enabled) {
                    viewModel.teacherCache().clear();
                    viewModel.teacherContactState.setValue(null);
                }
                // The error message is set in both cases, whether or not the cache was cleared.
                viewModel.teacherContactErrorState.setValue("\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u8d1f\u8d23\u8001\u5e08\u4fe1\u606f\uff0c\u8bf7\u8054\u7f51\u540e\u5237\u65b0\uff1b\u8d1f\u8d23\u5173\u7cfb\u4e0d\u53ef\u7528\u65f6\u8bf7\u8054\u7cfb\u6821\u533a\u3002");
                return l_2.a;
            default:
                a_2 callback = (a_2) this.target;
                // The callback runs only when enabled is true.
                if (this.enabled) {
                    callback.a();
                }
                return l_2.a;
        }
    }
}
