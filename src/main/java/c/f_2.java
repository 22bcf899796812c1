package c;

/**
 * Merged click handlers; kind 17 is a lesson mode tab: it writes the tab's key (the pair's first
 * value) into the selected-mode state.
 */
public final class f_2 implements t6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        ((s0.u0_2) this.second).setValue(((e6.f_2) this.first).d);
        return e6.l_2.a;
    }
}
