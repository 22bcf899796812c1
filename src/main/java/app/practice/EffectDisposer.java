package app.practice;

/**
 * The onDispose of several effects, chosen by kind: 0 unregisters a back handler, 1 ends a focus still held, 2 clears
 * a started flag, 3 and 4 remove an animation from its transition, 6 removes a lifecycle observer.
 */
public final class EffectDisposer implements s0.x_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectDisposer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public EffectDisposer(Object scope, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                d.b_2 handler = (d.b_2) first;
                app.lesson.BackHandlerState state = (app.lesson.BackHandlerState) second;
                if (handler.a != null) {
                    state.adapter.remove();
                } else {
                    state.callback.remove();
                }
                return;
            }
            case 1: {
                s0.u0_2 focused = (s0.u0_2) first;
                t.j_2 source = (t.j_2) second;
                Object focus = focused.getValue();
                if (focus != null) {
                    source.tryEmit(new t.e_2((t.d_2) focus));
                    focused.setValue(null);
                }
                return;
            }
            case 2:
                ((androidx.compose.runtime.MutableState) first).setValue(Boolean.FALSE);
                return;
            case 3:
                ((o.e0_2) first).a.remove(second);
                return;
            case 4:
                ((o.e1_2) first).g.remove(second);
                return;
            case 6: {
                k3.a_2 owner = (k3.a_2) first;
                if (owner != null && owner.d != null) {
                    owner.d.f((androidx.lifecycle.LifecycleObserver) second);
                }
                return;
            }
        }
    }
}
