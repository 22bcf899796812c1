// Stand-in for foundation's collectIs{Pressed,Focused,Hovered,Dragged}AsState effect lambda under the invented name
// app.ui.support.InteractionCollector: it would set the state from the source's interactions; the stand-in
// renderer's sources report no interactions, so the state stays false and the effect ends at once.
package app.ui.support;

public final class InteractionCollector extends k6.i_2 implements t6.p_2 {
    final t.i_2 interactionSource;
    final s0.u0_2 state;
    final int kind;

    public InteractionCollector(t.i_2 interactionSource, s0.u0_2 state, i6.c_2 completion, int kind) {
        super(2, completion);
        this.interactionSource = interactionSource;
        this.state = state;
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
