// Stand-in for foundation's CursorAnimationState(animate): the cursor's alpha (c.g()), current the running blink job; the stand-in renderer's
// EditText blinks its own cursor, so the alpha stays 1.
package l0;

public class g_2 {
    public final boolean a;
    public final Alpha c = new Alpha();
    public final java.util.concurrent.atomic.AtomicReference current = new java.util.concurrent.atomic.AtomicReference();

    public g_2(boolean animate) {
        this.a = animate;
    }

    public static final class Alpha {
        public float value = 1f;

        public float g() {
            return value;
        }

        public void h(float value) {
            this.value = value;
        }
    }
}
