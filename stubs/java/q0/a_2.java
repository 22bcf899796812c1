// Stand-in for Material3's placement lambda (q0.a_2): places the measured child back by the padding taken off its
// width (axis 1) or height (axis 0).
package q0;

public final class a_2 implements t6.l_2<Object, Object> {
    final int padding;
    final int axis;
    final f2.g1_2 placeable;

    public a_2(int padding, int axis, f2.g1_2 placeable) {
        this.padding = padding;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Object g(Object scope) {
        f2.f1_2.j((f2.f1_2) scope, placeable, axis == 1 ? -padding : 0, axis == 1 ? 0 : -padding);
        return e6.l_2.a;
    }
}
