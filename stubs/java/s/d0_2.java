// Stand-in for foundation's drag-gesture detecting suspend lambda under its renamed name (its four handlers and a
// kind); the stand-in renderer sends no pointer events, so the gesture ends at once.
package s;

public final class d0_2 extends k6.i_2 implements t6.p_2 {
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;

    public d0_2(Object first, Object second, Object third, Object fourth, i6.c_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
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
