package app.practice;

/**
 * The label of the daily plan's day-list toggle: it reads the expanded state it was built with.
 */
public final class ToggleLabel implements t6.q_2 {
    public final s0.u0_2 expandedState;
    public final int kind;

    public ToggleLabel(s0.u0_2 expandedState, int kind) {
        this.expandedState = expandedState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        s0.e0_2 composer = (s0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            String label = (Boolean) this.expandedState.getValue() ? "收起每日进度" : "查看每日进度";
            p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
