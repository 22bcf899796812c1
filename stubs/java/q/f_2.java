// Stand-in for the clickable node's suspend lambda that ends an interaction (kind 0 a press, 1 a hover) on its
// source; the stand-in renderer's sources report no interactions, so it ends at once.
package q;

public final class f_2 extends k6.i_2 implements t6.p_2 {
    final h_2 node;
    final t.l_2 interaction;
    final int kind;

    public f_2(h_2 node, t.l_2 interaction, i6.c_2 completion, int kind) {
        super(2, completion);
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return e6.l_2.a;
    }

    @Override
    public Object r(Object result) {
        return e6.l_2.a;
    }
}
