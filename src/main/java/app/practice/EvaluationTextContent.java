package app.practice;

/**
 * The learning result's evaluation card: the evaluation text, padded inside the card. variant only tells instances
 * apart.
 */
public final class EvaluationTextContent implements t6.p_2 {
    public final int variant;
    public final String evaluation;

    public EvaluationTextContent(String evaluation, int variant) {
        this.variant = variant;
        this.evaluation = evaluation;
    }

    @Override
    public final Object f(Object rawComposer, Object rawFlags) {
        s0.e0_2 composer = (s0.e0_2) rawComposer;
        int flags = (Integer) rawFlags;
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            p0.r3_2.b(this.evaluation, v.b_2.y(i1.l_2.b, 12), 0L, d5.g_2.I(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262124);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
