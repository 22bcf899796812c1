// Stand-in for R8's merged text-field selection suspend lambdas n0.r1_2 over a TextFieldSelectionManager (n0.y1_2):
// kind 1 cuts, 2 copies, 3 pastes (through the manager's clipboard).
package n0;

public final class r1_2 extends k6.i_2 implements t6.l_2 {
    public final y1_2 a;
    public final int b;

    public r1_2(y1_2 manager, i6.c_2 completion, int kind) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.a = manager;
        this.b = kind;
    }

    @Override
    public Object g(Object continuation) {
        return r(e6.l_2.a);
    }

    @Override
    public Object r(Object result) {
        if (b == 1) a.cut();
        else if (b == 2) a.copy(true);
        else a.paste();
        return e6.l_2.a;
    }
}
