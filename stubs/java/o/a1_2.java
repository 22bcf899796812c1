// Stand-in for Transition.TransitionAnimationState: one animation of a transition, a
// state of its current value (the stand-in holds it at its target).
package o;

public final class a1_2 implements s0.f2_2<Object> {
    final s0.u0_2 value;

    public a1_2(Object initialValue) {
        value = s0.p_2.v(initialValue);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
