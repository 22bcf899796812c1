// Stand-in for InfiniteTransition.TransitionAnimationState: one animation of an infinite transition, a
// state of its current value (the stand-in holds it at its target).
package o;

public final class c0_2 implements s0.f2_2<Object> {
    final s0.u0_2 value;

    public c0_2(Object initialValue) {
        value = s0.p_2.v(initialValue);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
