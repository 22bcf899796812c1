package app.practice;

/**
 * Small composables shared by the status cards.
 */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    /** The picture above a status card's title; the art is missing, so both states show a plain placeholder. */
    public static final void statusImage(LoadState2 state, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        composer.f0(-1534093176);
        if (composer.V(changed & 1, true)) {
            p0.a1_2.a(new u1.b_2(), v.w1_2.j(modifier != null ? modifier : i1.l_2.b, 96), ((p0.j0_2) composer.l(p0.k0_2.a)).s, composer, 0);
        } else {
            composer.Y();
        }
        AssessmentHelper.restart(composer, c -> {
            statusImage(state, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
