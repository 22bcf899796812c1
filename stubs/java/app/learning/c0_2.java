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
}
