package app.ui2;

/** Runs an animation in the composition that renders it (MultiLambda 3 restarts render); nothing shows what it draws. */
public final class AnimationRunner {

    public final void render(int changed, s0.e0_2 composer) {
        composer.f0(-1109442177);
        if (!composer.V(changed & 1, true)) {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (t6.p_2) (c, f) -> {
                render(s0.p_2.C(changed | 1), (s0.e0_2) c);
                return e6.l_2.a;
            };
        }
    }
}
