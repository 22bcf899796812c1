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
            default:
                throw new IllegalStateException("h0.m_2 kind " + this.kind + " is not used");
        }
    }
}
