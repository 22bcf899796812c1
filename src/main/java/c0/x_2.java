package c0;

/**
 * Merged click handlers over one boolean state: the lesson dialog's dismiss button (kind 5) and
 * its close icon (kind 19) both set the state to false.
 */
public final class x_2 implements t6.a_2 {
    public final s0.u0_2 state;
    public final int kind;

    public x_2(s0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(false);
        return e6.l_2.a;
    }
}
