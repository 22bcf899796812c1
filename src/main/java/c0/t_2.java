package c0;

import app.practice.StateSetter;

/**
 * A one-argument lambda over one captured state; kind picks the body. Kinds 9 and 13 are
 * DisposableEffects whose disposal clears the screen's active flag. Kind 10 stores a playback
 * result. Kinds 11 and 14 are resume effects: the flag is set while the lifecycle is resumed and
 * cleared on pause. Kind 12 sets the flag once the badge has been laid out. (The first commit's app.ui2.StateUpdater is
 * this class under another name; the text fields' kinds 15-18 and the text area's kind 4 are built as it.)
 */
public final class t_2 implements t6.l_2 {
    public final s0.u0_2 state;
    public final int kind;

    public t_2(s0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 9:
            case 13:
                return new StateSetter(this.state, 0);
            case 10:
                this.state.setValue(value);
                return e6.l_2.a;
            case 11:
            case 14: {
                s0.u0_2 resumed = this.state;
                resumed.setValue(Boolean.TRUE);
                return (c4.i_2) () -> resumed.setValue(Boolean.FALSE);
            }
            case 12:
                this.state.setValue(Boolean.TRUE);
                return e6.l_2.a;
            default:
                throw new IllegalStateException("c0.t_2 kind " + this.kind + " is not used");
        }
    }
}
