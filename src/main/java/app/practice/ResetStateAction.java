/*
 * Runs a wrapped action together with a change to a shared state holder, the kind of change picked
 * by branch; every path returns e6.l_2.a.
 */
package app.practice;

public final class ResetStateAction implements t6.a_2 {
    public final int branch;
    public final t6.a_2 action;
    public final s0.u0_2 flag;

    public ResetStateAction(t6.a_2 action, s0.u0_2 flag, int branch) {
        this.branch = branch;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        switch (this.branch) {
            case 0:
                // Branch 0 acts as a latch: the flag is set true before the action runs, so later
                // calls do nothing until something clears it.
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.flag.setValue(true);
                    this.action.a();
                }
                return e6.l_2.a;
            case 1:
                // Branches 1 to 7 reset the holder to false, an empty string or null, always
                // before the action runs, so the action sees the cleared value.
                this.flag.setValue(false);
                this.action.a();
                break;
            case 2:
                this.flag.setValue("");
                this.action.a();
                break;
            case 3:
                this.flag.setValue(null);
                this.action.a();
                break;
            case 4:
                this.flag.setValue("");
                this.action.a();
                break;
            case 5:
                this.flag.setValue(false);
                this.action.a();
                break;
            case 6:
                this.flag.setValue("");
                this.action.a();
                break;
            case 7:
                this.flag.setValue(false);
                this.action.a();
                break;
            default:
                // Any other branch runs the action first and requires it to return a Boolean; only
                // a true result sets the flag.
                if (((Boolean) this.action.a()).booleanValue()) {
                    this.flag.setValue(true);
                }
                return e6.l_2.a;
        }
        return e6.l_2.a;
    }
}
