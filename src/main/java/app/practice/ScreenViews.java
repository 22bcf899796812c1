package app.practice;

/** A screen's frame: its content in a box over the modifier, padded by the window insets. */
public final class ScreenViews {
    private ScreenViews() {
    }

    /** flag is carried as ContentLambda's default case passes it; nothing shows its role here. */
    public static final void ScreenContainer(boolean flag, i1.o_2 modifier, v.e2_2 insets, c1.h_2 content, s0.e0_2 composer,
            int changed) {
        composer.f0(-1291347120);
        if (composer.V(changed & 1, true)) {
            AssessmentHelper.layout(v.n_2.d(i1.b_2.d, false), v.b_2.H(modifier, insets), composer,
                    () -> content.f(composer, 0));
        } else {
            composer.Y();
        }
        AssessmentHelper.restart(composer, c -> {
            ScreenContainer(flag, modifier, insets, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
