// Stand-in for the scrollable node's suspend lambda that scrolls by (x, y) for the semantics' scrollBy action; the
// stand-in renderer's scrolling is the ScrollView's own, so it ends at once.
package s;

public final class c2_2 extends k6.i_2 implements t6.p_2 {
    final d2_2 node;
    final float x;
    final float y;

    public c2_2(d2_2 node, float x, float y, i6.c_2 completion) {
        super(2, completion);
        this.node = node;
        this.x = x;
        this.y = y;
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
