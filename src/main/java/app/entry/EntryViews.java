package app.entry;

import functions.Callback2;
import ui.Modifier2;

/** The entry's views: its frame around content, and the entry shown in that frame. */
public final class EntryViews {
    private EntryViews() {
    }

    public static final void show(Modifier2 modifier, EntryState state, Callback2 onEvent, s0.e0_2 composer, int changed, int content) {
        composer.f0(-1843114301);
        if (composer.V(changed & 1, true)) {
        } else {
            composer.Y();
        }
        runtime.RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.block = (t6.p_2) (c, f) -> {
                show(modifier, state, onEvent, (s0.e0_2) c, s0.p_2.C(1), content);
                return e6.l_2.a;
            };
        }
    }

    public static final void frame(EntryState state, Modifier2 modifier, c1.h_2 content, s0.e0_2 composer, int changed) {
        composer.f0(-1843114302);
        if (composer.V(changed & 1, true)) {
            content.f(composer, 0);
        } else {
            composer.Y();
        }
        runtime.RecomposeScope scope = composer.v();
        if (scope != null) {
            scope.block = (t6.p_2) (c, f) -> {
                frame(state, modifier, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }
}
