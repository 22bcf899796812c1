package app.ui2;

import functions.Callback2;

/** Renders its content in a group keyed by the given keys, so a change of keys starts the content afresh. */
public final class KeyedRenderer {

    public final void render(Object[] keys, Callback2 content, s0.e0_2 composer, int changed) {
        composer.f0(-1207342125);
        if (composer.V(changed & 1, true)) {
            composer.e0(java.util.Arrays.hashCode(keys));
            content.invoke(composer);
            composer.r(false);
        } else {
            composer.Y();
        }
        runtime.RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.block = (t6.p_2) (c, f) -> {
                render(keys, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }
}
