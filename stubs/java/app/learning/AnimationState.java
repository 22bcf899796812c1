// Stand-in for animation-core's Transition clock under an invented name: its start time (Long.MIN_VALUE: not
// started), its animated items and its running flag.
package app.learning;

public class AnimationState {
    public long startTime = Long.MIN_VALUE;
    public final vectors.Slots items = new vectors.Slots();
    public final state.StateRef<Object> running = s0.p_2.v(Boolean.FALSE);
}
