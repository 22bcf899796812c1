/*
 * When invoked, sets the held state to Boolean.FALSE; both switch arms do the same thing, so every
 * kind value gives the same result.
 */
package app.practice;

public final class StateSetter implements s0.x_2 {
    public final int kind;
    public final s0.u0_2 state;

    public StateSetter(s0.u0_2 state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
    }
}
