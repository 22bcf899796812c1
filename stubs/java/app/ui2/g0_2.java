// Stand-in for foundation's LegacyTextFieldState.onValueChange lambda under the renamed app-package name the files
// use, over the field's state (a): a change of the text hides the handles, then the field's own onValueChange (b)
// gets the value.
package app.ui2;

public final class g0_2 implements t6.l_2 {
    public final l1_2 a;
    public t6.l_2 b = value -> e6.l_2.a;

    public g0_2(l1_2 state) {
        this.a = state;
    }

    @Override
    public Object g(Object value) {
        x2.w_2 next = (x2.w_2) value;
        Object current = a.d.e;
        if (!(current instanceof x2.w_2) || !((x2.w_2) current).a.e.equals(next.a.e)) {
            a.k.setValue(c0.y0_2.None);
        }
        b.g(next);
        return e6.l_2.a;
    }
}
