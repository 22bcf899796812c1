// Stand-in for R8's merged selection-container lambdas n0.g0_2 over a SelectionManager (n0.e1_2): kind 5 copies,
// 6 selects all, 7 hides the toolbar after the select-all item's click.
package n0;

public final class g0_2 implements t6.a_2 {
    public final e1_2 a;
    public final int b;

    public g0_2(e1_2 manager, int kind) {
        this.a = manager;
        this.b = kind;
    }

    @Override
    public Object a() {
        if (b == 5) a.copy();
        else if (b == 6) a.selectAll();
        else if (b == 7) a.showToolbar = false;
        else throw new UnsupportedOperationException("n0.g0_2 kind " + b);
        return e6.l_2.a;
    }
}
