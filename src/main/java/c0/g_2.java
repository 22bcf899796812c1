package c0;

import app.practice.CourseDetailScreenKt;

/**
 * A restart lambda over captured changed flags and two values; kind picks the composable. Kind 4
 * calls CourseDetailScreenKt.audioPlayer again with its click action and subtitle.
 */
public final class g_2 implements t6.p_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        switch (this.kind) {
            case 4:
                ((Integer) changedArg).intValue();
                CourseDetailScreenKt.audioPlayer(s0.p_2.C(this.changed | 1), (String) this.second, (s0.e0_2) composer,
                        (t6.a_2) this.first);
                return e6.l_2.a;
            default:
                throw new IllegalStateException("c0.g_2 kind " + this.kind + " is not used");
        }
    }
}
