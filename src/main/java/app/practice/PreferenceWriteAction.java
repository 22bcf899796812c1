/*
 * When run, reads three states at call time and passes their current values to writer.e. Kind 0
 * passes three strings; every other kind passes two strings and a Boolean.
 */
package app.practice;

public final class PreferenceWriteAction implements t6.a_2 {
    public final int kind;

    public final t6.q_2 writer;

    public final s0.u0_2 first;

    public final s0.u0_2 second;

    public final s0.u0_2 third;

    public PreferenceWriteAction(t6.q_2 writer, s0.u0_2 first, s0.u0_2 second, s0.u0_2 third, int kind) {
        this.kind = kind;
        this.writer = writer;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.writer.e((String) this.first.getValue(), (String) this.second.getValue(), (String) this.third.getValue());
                break;
            default:
                t6.q_2 target = this.writer;
                String value = (String) this.first.getValue();
                String value2 = (String) this.second.getValue();
                Boolean flag = (Boolean) this.third.getValue();
                // Unboxing here makes a null third value throw NullPointerException before the
                // writer is called.
                flag.booleanValue();
                target.e(value, value2, flag);
                break;
        }
        return e6.l_2.a;
    }
}
