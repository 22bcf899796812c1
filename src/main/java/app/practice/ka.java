package app.practice;

/**
 * Item content of the personalization picker (c0.m_2 kind 17): kind 11 is its header, back (the captured
 * callback) and the title above the theme choices.
 */
public final class ka implements t6.q_2 {
    public final int kind;
    public final Object captured;

    public ka(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(Object scope, Object c, Object changed) {
        s0.e0_2 composer = (s0.e0_2) c;
        if (composer.V(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 17) != 16)) {
            t6.a_2 onBack = (t6.a_2) captured;
            AssessmentHelper.row(v.b_2.z(v.w1_2.c(i1.l_2.b, 1f), 8, 8), composer, () -> {
                AssessmentHelper.button("返回", onBack, true, composer);
                AssessmentHelper.text("主题", 0L, 18, w2.j_2.j, composer);
            });
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
