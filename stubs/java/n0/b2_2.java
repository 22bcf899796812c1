// Stand-in for R8's merged text-field selection lambdas n0.b2_2 over a TextFieldSelectionManager (n0.y1_2): kind 0
// selects all, kind 1 hides the toolbar after the select-all item's click, kind 2 (autofill) asks for no autofill,
// which the stand-in renderer doesn't offer.
package n0;

public final class b2_2 implements t6.a_2 {
    public final y1_2 a;
    public final int b;

    public b2_2(y1_2 manager, int kind) {
        this.a = manager;
        this.b = kind;
    }

    @Override
    public Object a() {
        if (b == 0) a.selectAll();
        else if (b == 1) a.t(false);
        return e6.l_2.a;
    }
}
