// Stand-in for foundation's UpdatableAnimationState (bring-into-view) under its renamed name: last frame time (b,
// Long.MIN_VALUE before the first frame), value (e), velocity (c), its vectorized spec (a_3) and the zero vector (f).
// The stand-in's spec jumps to its target in one frame, as the other stand-in animations do.
package s;

public class c3_2 {
    public static final o.l_2 f = new o.l_2(0.0F);
    public long b = Long.MIN_VALUE;
    public float e;
    public o.l_2 c = new o.l_2(0.0F);
    public final Spec a_3 = new Spec();

    /** The vectorized animation spec: duration (b), value (i) and velocity (h) at a play time. */
    public static final class Spec {
        public long b(Object initialValue, Object targetValue, Object initialVelocity) {
            return 0L;
        }

        public Object i(long playTimeNanos, Object initialValue, Object targetValue, Object initialVelocity) {
            return targetValue;
        }

        public Object h(long playTimeNanos, Object initialValue, Object targetValue, Object initialVelocity) {
            return f;
        }
    }
}
