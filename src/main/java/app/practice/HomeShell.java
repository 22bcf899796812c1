package app.practice;

/**
 * The signed-in home's frame: the dashboard of the current tab (content, called with the tab), kept per
 * signed-in user, and drawn only while no home sub-screen covers it (visible).
 */
public final class HomeShell {
    public static final void show(String userId, NavTab tab, boolean visible, c1.h_2 content, s0.e0_2 composer, int changed) {
        composer.f0(-869589750);
        if (composer.V(changed & 1, true)) {
            composer.c0(-869589749, userId);
            if (visible) {
                content.e(tab, composer, 0);
            }
            composer.r(false);
        } else {
            composer.Y();
        }
        AssessmentHelper.restart(composer, c -> {
            show(userId, tab, visible, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
