/*
 * Resets a shared flag and runs two follow-up actions. For every kind, a() sets the flag to false,
 * calls first and then second, and returns e6.l_2.a.
 */
package app.practice;

public final class ResetTask implements t6.a_2 {
    public final int kind;
    public final t6.a_2 first;
    public final t6.a_2 second;
    public final s0.u0_2 flag;

    public ResetTask(t6.a_2 first, t6.a_2 second, s0.u0_2 flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The flag is cleared before either action runs, so both actions see it as false.
                // A first action that throws leaves the flag false and skips second.
                this.flag.setValue(Boolean.FALSE);
                this.first.a();
                this.second.a();
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                this.first.a();
                this.second.a();
                break;
        }
        return e6.l_2.a;
    }
}
