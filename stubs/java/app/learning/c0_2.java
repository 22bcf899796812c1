// Stand-in for animation-core's InfiniteTransition.TransitionAnimationState under the renamed name the files use: the
// state of one animated value; the stand-in renderer runs no infinite animation, so it keeps the value it starts from.
package app.learning;

public class c0_2 implements s0.f2_2<Object> {
    private final Object value;

    public c0_2(Object initialValue) {
        this.value = initialValue;
    }

    @Override
    public Object getValue() {
        return value;
    }

    // What LearningActionContinuation case 0 (animateFloat's side effect, updateValues inlined) reads and
    // sets: the initial and target values, the animation, its transition's refresh request and the run flags.
    public Object start;
    public Object end;
    public AnimatedItem.ItemAnimation transition;
    public o.e0_2 invalidation = new o.e0_2();
    public boolean finished;
    public boolean restarted;
}
