// Stand-in for androidx.compose.animation.core.Animatable under the invented name animation.AnimatedValue: the
// renamed Animatable (o.c_2) with the member names its callers use; animateTo jumps to the target.
package animation;

public class AnimatedValue extends o.c_2 {
    public AnimatedValue(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        super(initialValue, typeConverter, visibilityThreshold, mask);
    }

    /** value */
    public Object getValue() {
        return d();
    }

    /** value, as the Kotlin callers name it */
    public Object currentValue() {
        return d();
    }

    /** targetState: the stand-in is always at its target. */
    public s0.u0_2 getTargetState() {
        return c.e;
    }

    /** animateTo$default(animatable, targetValue, animationSpec, block, continuation, mask) */
    public static Object animateTo(AnimatedValue target, Object targetValue, Object animationSpec, Object block,
                                   kotlin.coroutines.Continuation<?> continuation, int mask) {
        return c(target, targetValue, animationSpec, block, continuation, mask);
    }
}
