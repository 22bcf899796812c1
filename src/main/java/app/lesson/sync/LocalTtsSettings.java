package app.lesson.sync;

import app.modifier.Placement;

/** The local text-to-speech settings' host: its content is shown under it. */
public final class LocalTtsSettings {
    private LocalTtsSettings() {
    }

    public static final void Content(CursorHolder holder, Placement placement, c1.h_2 content, s0.e0_2 composer, int changed) {
        composer.f0(1730472566);
        if (composer.V(changed & 1, true)) {
            content.f(composer, 0);
        } else {
            composer.Y();
        }
        runtime.RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.block = (t6.p_2) (c, f) -> {
                Content(holder, placement, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }
}
