// Stand-in for animation-core's AnimationState (an animation's current value) under an invented name.
package app.learning;

public class AnimationTarget {
    public final state.StateRef<Object> value;

    public AnimationTarget(Object initialValue) {
        this.value = s0.p_2.v(initialValue);
    }
}
