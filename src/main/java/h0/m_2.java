package h0;

import app.practice.CourseDetailScreenKt;
import app.practice.RecordingClock;

/**
 * A composable lambda over two captured values; kind picks the body. Kind 12 re-invokes
 * CourseDetailScreenKt.drawElapsedBadge with the captured clock, label and changed flags.
 */
public final class m_2 implements t6.p_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public m_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public m_2(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        switch (this.kind) {
            case 12:
                ((Integer) changedArg).intValue();
                CourseDetailScreenKt.drawElapsedBadge((RecordingClock) this.first, (String) this.second,
                        (s0.e0_2) composer, s0.p_2.C(this.changed | 1));
                return e6.l_2.a;
            case 11: {
                // The exit dialog's dismiss button of a round (not a login review): it closes the dialog as its
                // dismiss request does (ToggleResetAction 0) and the round goes on.
                s0.e0_2 c = (s0.e0_2) composer;
                int o = (Integer) changedArg;
                if (c.V(o & 1, (o & 3) != 2)) {
                    app.practice.AssessmentViewModel vm = (app.practice.AssessmentViewModel) this.first;
                    s0.u0_2 dialogState = (s0.u0_2) this.second;
                    boolean key = c.j(vm) | c.h(dialogState);
                    Object onClick = c.S();
                    if (key || onClick == s0.j_2.a) {
                        onClick = new app.practice.ToggleResetAction(false, vm, dialogState, 0);
                        c.o0(onClick);
                    }
                    p0.m_2.b((t6.a_2) onClick, null, false, null, null, null, null, null, app.practice.ReportUtils.secondaryButton, c,
                            805306368, 510);
                } else {
                    c.Y();
                }
                return e6.l_2.a;
            }
            case 13:
                // The review question's answer (reviewQuestion): the chosen meaning is known only when it is the word's
                // meaning and time has not run out, as the pretest's answer reports it (app.panel.ComposeLambda kind 3).
                ((t6.l_2) this.first).g(!(Boolean) changedArg && java.util.Objects.equals(composer, this.second));
                return e6.l_2.a;
            default:
                throw new IllegalStateException("h0.m_2 kind " + this.kind + " is not used");
        }
    }
}
