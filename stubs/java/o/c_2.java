// Stand-in for androidx.compose.animation.core.Animatable: a value that animateTo moves to its target. The
// stand-in jumps there at once (no frames).
package o;

public class c_2 {
    /** internalState */
    public final k_2 c;

    /** Animatable(initialValue, typeConverter, visibilityThreshold) with the mask of its defaults. */
    public c_2(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        c = new k_2(initialValue);
    }

    /** value */
    public Object d() {
        return c.e.getValue();
    }

    /** animateTo$default(animatable, targetValue, animationSpec, block, continuation, mask) */
    public static Object c(c_2 animatable, Object targetValue, Object animationSpec, Object block,
                           kotlin.coroutines.Continuation<?> continuation, int mask) {
        animatable.c.e.setValue(targetValue);
        return e6.l_2.a;
    }
}
