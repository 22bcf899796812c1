package e7;

import app.learning2.CourseDownloadPlan;

/**
 * Button contents. Kind 17 is the course download dialog's confirm label, naming an update when the plan is one. No
 * file shows the other kinds.
 */
public final class k_2 implements t6.q_2 {
    public final int kind;
    public final Object capture;

    public k_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 17) {
            throw new UnsupportedOperationException("e7.k_2 kind " + this.kind);
        }
        CourseDownloadPlan plan = (CourseDownloadPlan) this.capture;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            p0.r3_2.b(plan.update ? "\u786e\u8ba4\u66f4\u65b0" : "\u786e\u8ba4\u4e0b\u8f7d", null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
