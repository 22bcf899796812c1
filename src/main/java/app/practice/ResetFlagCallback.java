/*
 * Writes Boolean.FALSE into the stored holder each time a() runs, whatever the kind.
 */
package app.practice;

public final class ResetFlagCallback implements c4.i_2 {
    public final int kind;
    public final s0.u0_2 state;

    /**
     * host is accepted but not stored; only state and kind are kept.
     */
    public ResetFlagCallback(c4.j_2 host, s0.u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return;
            case 1:
                state.setValue(Boolean.FALSE);
                return;
            default:
                state.setValue(Boolean.FALSE);
                return;
        }
    }
}
